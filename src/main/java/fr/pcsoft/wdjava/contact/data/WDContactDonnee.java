/*
 * Holds one contact data row as three strings read from the current cursor row. getString and
 * setValeur expose the value. getProp and setProp handle PROP_TYPE and PROP_ETIQUETTE and pass any
 * other property to WDObjet, which raises the runtime error. Subclasses read their own extra
 * columns through lireColonne.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;
import android.provider.ContactsContract;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

/**
 * Une donnée d'un contact (une ligne de ContactsContract.Data) : sa valeur, son type et son libellé.
 */
abstract class WDContactDonnee extends WDObjet {

	/**
	 * Each field starts as "" so an object built without a cursor still has a value.
	 */
	private String valeur = "";
	private String type = "";
	private String etiquette = "";

	WDContactDonnee() {
	}

	WDContactDonnee( Cursor pCurseur ) {
		valeur = lireColonne( pCurseur , ContactsContract.Data.DATA1 );
		type = lireColonne( pCurseur , ContactsContract.Data.DATA2 );
		etiquette = lireColonne( pCurseur , ContactsContract.Data.DATA3 );
	}

	/**
	 * @return la valeur de la colonne dans la ligne en cours, "" si le curseur ne l'a pas
	 */
	static String lireColonne( Cursor pCurseur , String pColonne ) {
		// A column the cursor lacks (index -1) or that is NULL in this row yields "" rather than
		// null.
		int indice = pCurseur.getColumnIndex( pColonne );
		return indice >= 0 && !pCurseur.isNull( indice ) ? pCurseur.getString( indice ) : "";
	}

	@Override
	public String getString() {
		return valeur;
	}

	@Override
	public void setValeur( WDObjet pValeur ) {
		valeur = pValeur.getString();
	}

	@Override
	public WDObjet getProp( EWDPropriete pPropriete ) {
		switch ( pPropriete ) {
			case PROP_TYPE:
				return new WDChaine( type );
			case PROP_ETIQUETTE:
				return new WDChaine( etiquette );
			default:
				return super.getProp( pPropriete );
		}
	}

	@Override
	public void setProp( EWDPropriete pPropriete , WDObjet pValeur ) {
		switch ( pPropriete ) {
			case PROP_TYPE:
				type = pValeur.getString();
				break;
			case PROP_ETIQUETTE:
				etiquette = pValeur.getString();
				break;
			default:
				super.setProp( pPropriete , pValeur );
		}
	}
}
