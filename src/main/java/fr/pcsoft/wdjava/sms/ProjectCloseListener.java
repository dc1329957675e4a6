/*
 * Releases the SMS helper when the project closes; title-change and low-memory notifications are
 * ignored.
 */
package fr.pcsoft.wdjava.sms;

import fr.pcsoft.wdjava.core.application.ProjectListener;

final class ProjectCloseListener implements ProjectListener {
	@Override
	public void onFermetureProjet() {
		SmsHelper.release();
	}

	@Override
	public void onChangementTitre( String pNouveauTitre ) {
	}

	@Override
	public void onLowMemory() {
	}
}
