/*
 * Holds one contact email row; the cursor constructor reads value, type and label from the current
 * row.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

/**
 * Une adresse email d'un contact.
 */
public class WDContactAdresseEmail extends WDContactDonnee {

	public WDContactAdresseEmail() {
	}

	public WDContactAdresseEmail( Cursor pCurseur ) {
		super( pCurseur );
	}
}
