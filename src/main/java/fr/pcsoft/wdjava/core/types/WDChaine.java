/*
 * Holds a string; assignment copies the text the assigned object returns from getString.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Une chaîne.
 */
public class WDChaine extends WDObjet {

	/**
	 * Empty by default, not null.
	 */
	private String valeur = "";

	public WDChaine() {
	}

	public WDChaine( String pValeur ) {
		valeur = pValeur;
	}

	@Override
	public void setValeur( WDObjet pValeur ) {
		valeur = pValeur.getString();
	}

	@Override
	public String getString() {
		return valeur;
	}
}
