package fr.pcsoft.wdjava.core.types;

/**
 * Une date-heure, écrite "AAAAMMJJHHMMSSmmm" ; une date affectée donne ce jour à 00:00.
 */
public class WDDateHeure extends WDDate {

	/**
	 * L'instant présent.
	 */
	public WDDateHeure() {
		super( maintenant() );
	}

	WDDateHeure( long pMs ) {
		super( pMs );
	}

	@Override
	boolean avecHeure() {
		return true;
	}
}
