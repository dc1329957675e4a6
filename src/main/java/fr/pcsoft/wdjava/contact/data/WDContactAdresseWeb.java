/*
 * Holds one contact web-address row; the cursor constructor reads value, type and label from its
 * row.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

/**
 * Une adresse web d'un contact.
 */
public class WDContactAdresseWeb extends WDContactDonnee {

	public WDContactAdresseWeb() {
	}

	public WDContactAdresseWeb( Cursor pCurseur ) {
		super( pCurseur );
	}
}
