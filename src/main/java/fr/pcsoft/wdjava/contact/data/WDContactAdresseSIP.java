/*
 * Holds one contact SIP row; the cursor constructor reads value, type and label from the current
 * row.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

/**
 * Une adresse SIP d'un contact.
 */
public class WDContactAdresseSIP extends WDContactDonnee {

	public WDContactAdresseSIP() {
	}

	public WDContactAdresseSIP( Cursor pCurseur ) {
		super( pCurseur );
	}
}
