package fr.pcsoft.wdjava.ui.champs.calendrier;

import android.support.v4.view.ViewPager;

/**
 * Listener pour declencher le changement de mois
 */
class PageChangeListener implements ViewPager.OnPageChangeListener
{
        		
		final WDCalendrier calendrier;
		
		PageChangeListener(WDCalendrier calendrier)
		{
			this.calendrier = calendrier;
		}
		
		@Override
		public void onPageSelected(int position)
		{
			this.calendrier.currentPage = position;
		}
		
		@Override
		public void onPageScrolled(int position, float pPositionOffset, int pPositionOffsetPixels)
		{
		}
		
		@Override
		public void onPageScrollStateChanged(int pState)
		{
			if (pState==ViewPager.SCROLL_STATE_IDLE)
			{
				// on recupere les 3 mois
				MonthGrid prevMonth = this.calendrier.dayGrids[0].getModel();
				MonthGrid curMonth = this.calendrier.dayGrids[1].getModel();
				MonthGrid nextMonth = this.calendrier.dayGrids[2].getModel();
				// on permute les mois
				if (this.calendrier.currentPage==0)
				{
					this.calendrier.dayGrids[1].setModel(prevMonth);
					this.calendrier.dayGrids[2].setModel(curMonth);
                    // tricky on renseigne le mois precedent a partir du courant
                    prevMonth = nextMonth.copyFrom(prevMonth);
                    prevMonth.previousMonth(this.calendrier.firstDayOfWeek);
					this.calendrier.dayGrids[0].setModel(prevMonth);
				}
				else if (this.calendrier.currentPage==2)
				{
					this.calendrier.dayGrids[0].setModel(curMonth);
					this.calendrier.dayGrids[1].setModel(nextMonth);
                    // tricky on renseigne le mois suivant a partir du courant
                    nextMonth = prevMonth.copyFrom(nextMonth);
                    nextMonth.nextMonth(this.calendrier.firstDayOfWeek);
					this.calendrier.dayGrids[2].setModel(nextMonth);
				}
				// on active le listener sur le nouveau mois courant
                this.calendrier.dayGrids[0].getModel().setListener(null);
				this.calendrier.dayGrids[1].getModel().setListener(this.calendrier);
				this.calendrier.dayGrids[2].getModel().setListener(null);
				// on se positionne sur le mois courant
				this.calendrier.viewPager.setCurrentItem(1, false);
				// mise a jour de la barre de navigation
				this.calendrier.updateLibelleMoisCourant();
				this.calendrier.appelPCode(118);
			}
		}
	}
