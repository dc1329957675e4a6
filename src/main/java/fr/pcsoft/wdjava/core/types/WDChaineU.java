/*
 * Unicode string that reuses the storage and conversions of WDChaine unchanged.
 */
package fr.pcsoft.wdjava.core.types;

/**
 * Une chaîne Unicode.
 */
public class WDChaineU extends WDChaine {

	public WDChaineU() {
	}

	public WDChaineU( String pValeur ) {
		super( pValeur );
	}
}
