package fr.pcsoft.wdjava.api;

import android.graphics.Paint;
import android.graphics.Typeface;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.police.TaillePolice;

/**
 * Fonctions diverses des champs.
 */
public final class WDAPIDivers {

	private WDAPIDivers() {
	}

	/**
	 * @return le nom du pIndice-ième champ (à partir de 1) de la fenêtre nommée, "" après le dernier
	 */
	public static WDObjet enumereChamp( WDObjet pFenetre , int pIndice ) {
		return new WDChaineU( ( (WDFenetre) WDIndirection.get( pFenetre.getString() , 4 ) ).getNomChamp( pIndice ) );
	}

	/**
	 * @return la largeur du texte dans la police du champ, en pixels de la conception comme sa largeur ;
	 * la taille de la police est en points
	 */
	public static WDObjet texteLargeur( WDObjet pChamp , String pTexte ) {
		Paint pinceau = new Paint();
		pinceau.setTypeface( Typeface.create( pChamp.getProp( EWDPropriete.PROP_POLICENOM ).getString() , Typeface.NORMAL ) );
		pinceau.setTextSize( TaillePolice.versTailleInterne( pChamp.getProp( EWDPropriete.PROP_POLICETAILLE ).getInt() ) );
		return new WDEntier( Math.round( pinceau.measureText( pTexte ) ) );
	}
}
