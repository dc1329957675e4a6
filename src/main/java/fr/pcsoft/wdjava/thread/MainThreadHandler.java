package fr.pcsoft.wdjava.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Le Handler du thread UI : ce qu'on lui poste s'exécute sur le thread principal.
 */
public class MainThreadHandler extends Handler {

	public MainThreadHandler() {
		super( Looper.getMainLooper() );
	}
}
