/*
 * Holds a boolean that reads back as 1 or 0 through getLong and getString.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Un booléen : 1 pour Vrai, 0 pour Faux.
 */
public class WDBooleen extends WDObjet {

	private boolean valeur = false;

	public WDBooleen() {
	}

	public WDBooleen( boolean pValeur ) {
		valeur = pValeur;
	}

	@Override
	public void setValeur( WDObjet pValeur ) {
		// Takes the assigned value's own boolean reading, so its type decides the conversion.
		valeur = pValeur.getBoolean();
	}

	@Override
	public boolean getBoolean() {
		return valeur;
	}

	@Override
	public long getLong() {
		return valeur ? 1 : 0;
	}

	@Override
	public String getString() {
		return valeur ? "1" : "0";
	}
}
