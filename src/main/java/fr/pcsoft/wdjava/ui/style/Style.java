package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.police.Police;

/**
 * Style d'une zone. Ses caractéristiques : 1 le cadre, 2 la couleur du texte, 3 la couleur de fond, 4 la police ;
 * null quand le style ne la définit pas.
 */
public abstract class Style {

	public static final int CADRE = 1;
	public static final int COULEUR = 2;
	public static final int COULEUR_FOND = 3;
	public static final int POLICE = 4;

	private final Object[] caracteristiques = new Object[ 5 ];

	protected Style() {
	}

	protected Style( Cadre pCadre , Police pPolice , Couleur pCouleurFond , Couleur pCouleur ) {
		caracteristiques[ CADRE ] = pCadre;
		caracteristiques[ COULEUR ] = pCouleur;
		caracteristiques[ COULEUR_FOND ] = pCouleurFond;
		caracteristiques[ POLICE ] = pPolice;
	}

	/**
	 * @param pHerite vrai pour prendre aussi ce que le style hérite de ses parents
	 */
	public Object getCaracteristique( int pIndice , boolean pHerite ) {
		return caracteristiques[ pIndice ];
	}

	public void setCaracteristique( int pIndice , Object pValeur ) {
		caracteristiques[ pIndice ] = pValeur;
	}

	public void release() {
		for ( int i = 0; i < caracteristiques.length; i++ ) {
			caracteristiques[ i ] = null;
		}
	}
}
