package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

/**
 * Une adresse postale d'un contact : sa rue, sa ville, son code postal, sa région et son pays.
 */
public class WDContactAdressePostale extends WDContactDonnee {

	private final String[] parties = { "" , "" , "" , "" , "" };

	public WDContactAdressePostale() {
	}

	public WDContactAdressePostale( Cursor pCurseur ) {
		super( pCurseur );
		String[] colonnes = { StructuredPostal.STREET , StructuredPostal.CITY , StructuredPostal.POSTCODE , StructuredPostal.REGION , StructuredPostal.COUNTRY };
		for ( int i = 0; i < colonnes.length; i++ ) {
			parties[i] = lireColonne( pCurseur , colonnes[i] );
		}
	}

	/**
	 * @return l'indice de la partie de l'adresse que donne la propriété (rue, ville, code postal, région, pays), -1 pour une autre
	 */
	private static int getIndicePartie( EWDPropriete pPropriete ) {
		int indice = PostalAddressPropertyIndex.propertyIndexes[pPropriete.ordinal()];
		return indice >= 1 && indice <= 5 ? indice - 1 : -1;
	}

	@Override
	public WDObjet getProp( EWDPropriete pPropriete ) {
		int indice = getIndicePartie( pPropriete );
		return indice >= 0 ? new WDChaine( parties[indice] ) : super.getProp( pPropriete );
	}

	@Override
	public void setProp( EWDPropriete pPropriete , WDObjet pValeur ) {
		int indice = getIndicePartie( pPropriete );
		if ( indice >= 0 ) {
			parties[indice] = pValeur.getString();
		} else {
			super.setProp( pPropriete , pValeur );
		}
	}
}
