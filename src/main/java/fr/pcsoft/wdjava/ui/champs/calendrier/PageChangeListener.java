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
				MonthGrid prevMonth = this.calendrier.dayGrids[WDCalendrier.PAGE_PREV].getModel();
				MonthGrid curMonth = this.calendrier.dayGrids[WDCalendrier.PAGE_CURRENT].getModel();
				MonthGrid nextMonth = this.calendrier.dayGrids[WDCalendrier.PAGE_NEXT].getModel();
				// on permute les mois
				if (this.calendrier.currentPage==WDCalendrier.PAGE_PREV)
				{
					this.calendrier.dayGrids[WDCalendrier.PAGE_CURRENT].setModel(prevMonth);
					this.calendrier.dayGrids[WDCalendrier.PAGE_NEXT].setModel(curMonth);
                    // tricky on renseigne le mois precedent a partir du courant
                    prevMonth = nextMonth.copyFrom(prevMonth);
                    prevMonth.previousMonth(this.calendrier.firstDayOfWeek);
					this.calendrier.dayGrids[WDCalendrier.PAGE_PREV].setModel(prevMonth);
				}
				else if (this.calendrier.currentPage==WDCalendrier.PAGE_NEXT)
				{
					this.calendrier.dayGrids[WDCalendrier.PAGE_PREV].setModel(curMonth);
					this.calendrier.dayGrids[WDCalendrier.PAGE_CURRENT].setModel(nextMonth);
                    // tricky on renseigne le mois suivant a partir du courant
                    nextMonth = prevMonth.copyFrom(nextMonth);
                    nextMonth.nextMonth(this.calendrier.firstDayOfWeek);
					this.calendrier.dayGrids[WDCalendrier.PAGE_NEXT].setModel(nextMonth);
				}
				// on active le listener sur le nouveau mois courant
                this.calendrier.dayGrids[WDCalendrier.PAGE_PREV].getModel().setListener(null);
				this.calendrier.dayGrids[WDCalendrier.PAGE_CURRENT].getModel().setListener(this.calendrier);
				this.calendrier.dayGrids[WDCalendrier.PAGE_NEXT].getModel().setListener(null);
				// on se positionne sur le mois courant
				this.calendrier.viewPager.setCurrentItem(WDCalendrier.PAGE_CURRENT, false);
				// mise a jour de la barre de navigation
				this.calendrier.updateLibelleMoisCourant();
				this.calendrier.appelPCode(CalendarNavigator.EVT_CHANGEMENT_MOIS);
			}
		}
	}
