/*
 * Stores seven address properties as strings in an enum map: getProp and setProp handle those, and
 * every other property falls through to the WDObjet behaviour.
 */
package fr.pcsoft.wdjava.geo;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

/**
 * Une adresse postale : son type, son libellé, sa rue, sa ville, son code postal, sa région et son pays.
 */
public class PostalAddress extends WDObjet {

	private static final Set<EWDPropriete> PROPRIETES = EnumSet.of( EWDPropriete.PROP_TYPE , EWDPropriete.PROP_ETIQUETTE , EWDPropriete.PROP_RUE , EWDPropriete.PROP_VILLE , EWDPropriete.PROP_CODEPOSTAL , EWDPropriete.PROP_REGION , EWDPropriete.PROP_PAYS );

	private final Map<EWDPropriete, String> valeurs = new EnumMap<EWDPropriete, String>( EWDPropriete.class );

	@Override
	public WDObjet getProp( EWDPropriete pPropriete ) {
		if ( !PROPRIETES.contains( pPropriete ) ) {
			return super.getProp( pPropriete );
		}
		// A property never set has no entry, so it reads as an empty string rather than null.
		String valeur = valeurs.get( pPropriete );
		return new WDChaine( valeur != null ? valeur : "" );
	}

	@Override
	public void setProp( EWDPropriete pPropriete , WDObjet pValeur ) {
		if ( !PROPRIETES.contains( pPropriete ) ) {
			super.setProp( pPropriete , pValeur );
			return;
		}
		// Only the string form is kept, so a later getProp returns a new WDChaine, not the object
		// passed in.
		valeurs.put( pPropriete , pValeur.getString() );
	}
}
