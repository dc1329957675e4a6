package fr.pcsoft.wdjava.core.utils;

import android.os.Handler;

import fr.pcsoft.wdjava.thread.ThreadDispatcher;

/**
 * Timer du thread UI : onTimer() est appelé dès start(), puis toutes les getInterval() millisecondes
 * jusqu'à stop(). L'intervalle peut changer en cours de route.
 */
public abstract class RepeatingTimer implements Runnable {

	private final Handler handler = ThreadDispatcher.getMainHandler();
	private int interval;
	private boolean actif = false;

	public RepeatingTimer( int pInterval ) {
		interval = pInterval;
	}

	public abstract void onTimer();

	public final int getInterval() {
		return interval;
	}

	public final void setInterval( int pInterval ) {
		interval = pInterval;
	}

	public final void start() {
		actif = true;
		run();
	}

	public final void stop() {
		actif = false;
		handler.removeCallbacks( this );
	}

	@Override
	public final void run() {
		if ( actif ) {
			onTimer();
		}
		if ( actif ) {
			handler.postDelayed( this , interval );
		}
	}
}
