package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Noms des jours et des mois, tels que le projet les donne.
 */
public final class DateUtils {

	private DateUtils() {
	}

	/**
	 * @param pJour de 1 (lundi) à 7 (dimanche)
	 */
	public static String getLongDayName( int pJour ) {
		return WDProjet.getInstance().getJourSemaine().split( ";" )[ pJour - 1 ];
	}

	/**
	 * @return les trois premières lettres du nom du jour
	 */
	public static String getShortDayName( int pJour ) {
		String nom = getLongDayName( pJour );
		return nom.substring( 0 , Math.min( 3 , nom.length() ) );
	}

	/**
	 * @return la première lettre du nom du jour
	 */
	public static String getMinDayName( int pJour ) {
		return getLongDayName( pJour ).substring( 0 , 1 );
	}

	/**
	 * @param pMois de 1 à 12
	 */
	public static String getMonthName( int pMois ) {
		return WDProjet.getInstance().getMoisAnnee().split( ";" )[ pMois - 1 ];
	}
}
