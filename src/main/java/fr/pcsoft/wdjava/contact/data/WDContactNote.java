/*
 * Holds one contact note row; the cursor constructor reads value, type and label from it.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

/**
 * Une note d'un contact.
 */
public class WDContactNote extends WDContactDonnee {

	public WDContactNote() {
	}

	public WDContactNote( Cursor pCurseur ) {
		super( pCurseur );
	}
}
