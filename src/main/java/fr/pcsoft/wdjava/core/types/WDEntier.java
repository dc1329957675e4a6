package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Un entier sur 4 octets ; une chaîne affectée donne le nombre par lequel elle commence.
 */
public class WDEntier extends WDObjet {

	long valeur = 0;

	public WDEntier() {
	}

	public WDEntier( int pValeur ) {
		valeur = pValeur;
	}

	public WDEntier( WDObjet pValeur ) {
		setValeur( pValeur );
	}

	/**
	 * @return la valeur ramenée à la taille de l'entier
	 */
	long borner( long pValeur ) {
		return (int) pValeur;
	}

	@Override
	public void setValeur( WDObjet pValeur ) {
		valeur = borner( pValeur.getLong() );
	}

	@Override
	public long getLong() {
		return valeur;
	}

	@Override
	public String getString() {
		return Long.toString( valeur );
	}
}
