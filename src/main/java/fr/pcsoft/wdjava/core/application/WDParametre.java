package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;

/**
 * Le passage d'un paramètre typé à une procédure.
 */
public final class WDParametre {

	/**
	 * Type de paramètre : date.
	 */
	private static final int TYPE_DATE = 24;

	private WDParametre() {
	}

	/**
	 * Une valeur du type du paramètre est passée telle quelle, si bien que la procédure modifie la variable
	 * de l'appelant ; une autre valeur (ou un paramètre local) est convertie dans une nouvelle variable.
	 * @param pNumero le rang du paramètre, à partir de 1
	 * @param pLocal true pour un paramètre LOCAL, toujours copié
	 * @param pType le type du paramètre (24 : date) ; une valeur d'un autre type est passée telle quelle
	 */
	public static WDObjet traiterParametre( WDObjet pValeur , int pNumero , boolean pLocal , int pType ) {
		if ( pType != TYPE_DATE || ( !pLocal && pValeur.getClass() == WDDate.class ) ) {
			return pValeur;
		}
		WDObjet parametre = new WDDate( "" );
		parametre.setValeur( pValeur );
		return parametre;
	}
}
