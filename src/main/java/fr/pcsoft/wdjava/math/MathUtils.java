package fr.pcsoft.wdjava.math;

/**
 * Outils de calcul.
 */
public final class MathUtils {

	private MathUtils() {
	}

	/**
	 * Arrondit pValeur (positive) au nombre entier d'unités supérieur : un pas d'axe en jours ou en heures.
	 */
	public static double alignToUnit( double pValeur , double pUnite ) {
		return Math.ceil( pValeur / pUnite ) * pUnite;
	}
}
