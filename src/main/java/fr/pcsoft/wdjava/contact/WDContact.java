package fr.pcsoft.wdjava.contact;

import android.database.Cursor;
import android.provider.ContactsContract;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;

/**
 * Un contact du carnet d'adresses de l'appareil, connu par son identifiant.
 */
public class WDContact extends WDObjet {

	private final long id;

	public WDContact( long pId ) {
		id = pId;
	}

	/**
	 * @return les colonnes demandées des données du contact de cette sorte (ContactsContract.Data),
	 * null si le fournisseur des contacts n'en donne pas
	 */
	public static Cursor queryData( WDContact pContact , String pSorte , String... pColonnes ) {
		return WDAppManager.getContext().getContentResolver().query( ContactsContract.Data.CONTENT_URI , pColonnes ,
			ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?" ,
			new String[] { String.valueOf( pContact.id ) , pSorte } , null );
	}
}
