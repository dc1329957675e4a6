/*
 * Holds one contact event row; the cursor constructor reads value, type and label from the current
 * row.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

/**
 * Un événement (anniversaire…) d'un contact.
 */
public class WDContactEvenement extends WDContactDonnee {

	public WDContactEvenement() {
	}

	public WDContactEvenement( Cursor pCurseur ) {
		super( pCurseur );
	}
}
