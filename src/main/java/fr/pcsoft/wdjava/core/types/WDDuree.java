/*
 * Stores a duration in milliseconds and derives whole seconds and days from it by integer
 * division.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Une durée en millisecondes ; un nombre affecté est compté en millisecondes.
 */
public class WDDuree extends WDObjet {

	private long ms = 0;

	public WDDuree() {
	}

	public WDDuree( long pMs ) {
		ms = pMs;
	}

	@Override
	public void setValeur( WDObjet pValeur ) {
		ms = pValeur.getLong();
	}

	@Override
	public long getLong() {
		return ms;
	}

	@Override
	public WDObjet getEnSecondes() {
		// Division truncates toward zero: 1999 ms gives 1, and -1500 ms gives -1.
		return new WDEntier8( ms / 1000 );
	}

	@Override
	public WDObjet getEnJours() {
		return new WDEntier8( ms / WDDate.JOUR );
	}
}
