/*
 * Overriding borner to return its input keeps the full long range.
 */
package fr.pcsoft.wdjava.core.types;

/**
 * Un entier sur 8 octets.
 */
public class WDEntier8 extends WDEntier {

	public WDEntier8( long pValeur ) {
		valeur = pValeur;
	}

	@Override
	long borner( long pValeur ) {
		return pValeur;
	}
}
