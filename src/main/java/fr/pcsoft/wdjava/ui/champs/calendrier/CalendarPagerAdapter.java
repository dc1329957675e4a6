package fr.pcsoft.wdjava.ui.champs.calendrier;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Adapter tricky pour permettre le defilement entre les 3 mois affiches.
 * A chaque defilement, on permute les 3 mois affiches pour recentrer toujours le mois courant
 */
class CalendarPagerAdapter extends PagerAdapter
{
			
		final WDCalendrier calendrier;

		
		CalendarPagerAdapter(WDCalendrier calendrier)
		{
			super();
			this.calendrier = calendrier;
		}
		
		@Override
		public void destroyItem(View container, int position, Object object)
		{
	        ((ViewPager)container).removeViewAt(position);
		}
		
		/**
		 * Nombre de pages
		 */
		@Override
		public int getCount()
		{
			return this.calendrier.dayGrids.length;
		}

		@Override
		public Object instantiateItem(View container, int position)
		{	
			DayGridView dayGrid = this.calendrier.dayGrids[position];
			int pos = position>=this.calendrier.viewPager.getChildCount() ? this.calendrier.viewPager.getChildCount() : position;
			this.calendrier.viewPager.addView(dayGrid, pos);
			return dayGrid;
		}

		@Override
		public boolean isViewFromObject(View pView, Object pObject)
		{	
			return pView == pObject;
		}
	}
