package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/**
 * Trace de débogage dans le journal d'Android.
 */
public final class DebugLog {

	private DebugLog() {
	}

	public static void logException( String pMessage , Throwable pException ) {
		Log.e( "WD" , pMessage , pException );
	}
}
