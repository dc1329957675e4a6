package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.police.Police;
import fr.pcsoft.wdjava.ui.police.PoliceDefinition;

/**
 * Style qui prend de son parent ce qu'il ne définit pas ; une police en partie définie
 * est complétée par celle du parent.
 */
public abstract class StyleHerite extends Style {

	protected StyleHerite() {
	}

	protected StyleHerite( Cadre pCadre , Police pPolice , Couleur pCouleurFond , Couleur pCouleur ) {
		super( pCadre , pPolice , pCouleurFond , pCouleur );
	}

	/**
	 * @return le style dont celui-ci hérite à cet instant, ou null
	 */
	public abstract Style getStyleParent();

	@Override
	public Object getCaracteristique( int pIndice , boolean pHerite ) {
		Object valeur = super.getCaracteristique( pIndice , false );
		Style parent = pHerite && ( valeur == null || valeur instanceof PoliceDefinition ) ? getStyleParent() : null;
		if ( parent == null ) {
			return valeur;
		}
		Object valeurParent = parent.getCaracteristique( pIndice , true );
		if ( valeur instanceof PoliceDefinition && valeurParent instanceof PoliceDefinition ) {
			return ( (PoliceDefinition) valeur ).completer( (PoliceDefinition) valeurParent );
		}
		return valeur != null ? valeur : valeurParent;
	}
}
