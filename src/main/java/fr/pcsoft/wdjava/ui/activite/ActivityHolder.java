/*
 * Holds one static Activity reference, read and replaced through static accessors; it is null
 * until set.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

/**
 * Garde l'activité au premier plan.
 */
public final class ActivityHolder {

	private static Activity currentActivity = null;

	private ActivityHolder() {
	}

	public static Activity getCurrentActivity() {
		return currentActivity;
	}

	public static void setCurrentActivity( Activity pActivite ) {
		currentActivity = pActivite;
	}
}
