/*
 * Adds an instant-messaging protocol to a contact data row. getProp and setProp look the property
 * up in AddressProtocolPropertyIndex: 1 is the address itself, the inherited value, and 2 is the
 * protocol. Any other index falls back to WDContactDonnee.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;
import android.provider.ContactsContract;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

/**
 * Une adresse de messagerie instantanée d'un contact : l'adresse et son protocole.
 */
public class WDContactMessagerieInstantanee extends WDContactDonnee {

	private String protocole = "";

	public WDContactMessagerieInstantanee() {
	}

	public WDContactMessagerieInstantanee( Cursor pCurseur ) {
		super( pCurseur );
		// The protocol comes from its own Im.PROTOCOL column and stays "" when the cursor lacks
		// that column.
		protocole = lireColonne( pCurseur , ContactsContract.CommonDataKinds.Im.PROTOCOL );
	}

	@Override
	public WDObjet getProp( EWDPropriete pPropriete ) {
		switch ( AddressProtocolPropertyIndex.propertyIndexes[pPropriete.ordinal()] ) {
			case 1:
				return new WDChaine( getString() );
			case 2:
				return new WDChaine( protocole );
			default:
				return super.getProp( pPropriete );
		}
	}

	@Override
	public void setProp( EWDPropriete pPropriete , WDObjet pValeur ) {
		switch ( AddressProtocolPropertyIndex.propertyIndexes[pPropriete.ordinal()] ) {
			case 1:
				setValeur( pValeur );
				break;
			case 2:
				protocole = pValeur.getString();
				break;
			default:
				super.setProp( pPropriete , pValeur );
		}
	}
}
