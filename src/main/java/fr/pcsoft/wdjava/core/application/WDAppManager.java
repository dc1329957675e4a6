package fr.pcsoft.wdjava.core.application;

import android.app.ActivityThread;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Accès au contexte de l'application.
 */
public final class WDAppManager {

	private WDAppManager() {
	}

	public static Context getContext() {
		return ActivityThread.currentApplication();
	}

	/**
	 * Enregistre un receiver auprès du contexte de l'application.
	 * @param pExporte true si le receiver reçoit aussi les broadcasts des autres applications
	 */
	public static void registerReceiver( BroadcastReceiver pReceiver , IntentFilter pFiltre , boolean pExporte ) {
		getContext().registerReceiver( pReceiver , pFiltre , pExporte ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED );
	}
}
