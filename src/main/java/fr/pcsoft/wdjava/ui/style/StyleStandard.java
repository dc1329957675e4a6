package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.police.Police;

/**
 * Style sans parent : il n'a que ce qu'il définit.
 */
public class StyleStandard extends Style {

	public StyleStandard( Cadre pCadre , Police pPolice , Couleur pCouleurFond , Couleur pCouleur ) {
		super( pCadre , pPolice , pCouleurFond , pCouleur );
	}
}
