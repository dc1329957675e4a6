package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Un tableau à une dimension, indicé à partir de 1.
 */
public class WDTableauSimple extends WDObjet {

	/**
	 * Type des éléments : chaîne.
	 */
	private static final int TYPE_CHAINE = 16;

	private final WDObjet[] elements;

	/**
	 * @param pNbDimensions le nombre de dimensions (1 ici)
	 * @param pTailles la taille de chaque dimension
	 * @param pOptions options du tableau (0 ici)
	 * @param pTypeElement le type des éléments (16 : chaîne)
	 */
	public WDTableauSimple( int pNbDimensions , int[] pTailles , int pOptions , int pTypeElement ) {
		if ( pTypeElement != TYPE_CHAINE ) {
			WDErreurManager.raiseError( Messages.getMessageFormate( "Type d'élément de tableau non géré : %1." , String.valueOf( pTypeElement ) ) );
		}
		elements = new WDObjet[ pTailles[ 0 ] ];
		for ( int i = 0; i < elements.length; i++ ) {
			elements[ i ] = new WDChaineU();
		}
	}

	@Override
	public WDObjet get( int pIndice ) {
		if ( pIndice < 1 || pIndice > elements.length ) {
			WDErreurManager.raiseError( Messages.getMessageFormate( "L'indice %1 est en dehors du tableau (1 à %2)." , String.valueOf( pIndice ) , String.valueOf( elements.length ) ) );
		}
		return elements[ pIndice - 1 ];
	}
}
