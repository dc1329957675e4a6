/*
 * Starts a given repeating timer when run, so the start can be scheduled as a Runnable; a null
 * timer makes running it do nothing.
 */
package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.core.utils.RepeatingTimer;

/**
 * Lanceur du timer pour le press long
 */
class TimerRunner implements Runnable
{
	final RepeatingTimer timer;
	final CalendarNavigator navigator;
	
	TimerRunner(CalendarNavigator navigator, RepeatingTimer timer)
	{
		this.navigator = navigator;
		this.timer = timer;
	}
	
	@Override
	public void run()
	{
		if (this.timer!=null)
			this.timer.start();
	}
}
