package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

/**
 * Un numéro de téléphone d'un contact.
 */
public class WDContactTelephone extends WDContactDonnee {

	public WDContactTelephone() {
	}

	public WDContactTelephone( Cursor pCurseur ) {
		super( pCurseur );
	}
}
