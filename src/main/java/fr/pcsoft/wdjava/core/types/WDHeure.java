package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Une heure, comptée en millisecondes depuis 00:00.
 */
public class WDHeure extends WDObjet {

	long ms;

	/**
	 * L'heure qu'il est.
	 */
	public WDHeure() {
		ms = WDDate.heureDuJour( WDDate.maintenant() );
	}

	@Override
	public WDObjet getMilliSeconde() {
		return new WDEntier( (int) ( ms % 1000 ) );
	}
}
