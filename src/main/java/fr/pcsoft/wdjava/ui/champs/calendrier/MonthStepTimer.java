package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.core.utils.RepeatingTimer;

/**
 * Timer pour changer de mois en cas de press long sur une touche de mois
 */
class MonthStepTimer extends RepeatingTimer
{
	final boolean nextMonth; // true si on avance, false si recule
	int count;

	final CalendarNavigator navigator;
	
	MonthStepTimer(CalendarNavigator navigator, int interval, boolean pNextMonth)
	{
		super(interval);
		this.navigator = navigator;
		this.count = 0;
		this.nextMonth = pNextMonth;
	}

	@Override
	public void onTimer()
	{
		if (this.nextMonth)
			this.navigator.afficherMoisSuivant(this.count==0);
		else
			this.navigator.afficherMoisPrecedent(this.count==0);
	
		this.count++;
		
		int interval = this.getInterval();
		
		switch (this.count)
		{
			// on accelere la vitesse de defilement
			case 1:
				interval = interval / 2;
				break;
			// on accelere la vitesse de defilement
			case 2:
				interval = interval / 2;
				break;
			// on accelere encore plus
			case 6:
				interval = interval / 2;
				break;
			// on accelere encore plus
			case 12:
				interval = 20;
				break;
			default:
				// rien
		}
		
		if (interval!=this.getInterval())
			this.setInterval(interval);
		
	}

}
