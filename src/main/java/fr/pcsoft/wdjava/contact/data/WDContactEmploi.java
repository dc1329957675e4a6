package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

/**
 * Un emploi (société) d'un contact.
 */
public class WDContactEmploi extends WDContactDonnee {

	public WDContactEmploi() {
	}

	public WDContactEmploi( Cursor pCurseur ) {
		super( pCurseur );
	}
}
