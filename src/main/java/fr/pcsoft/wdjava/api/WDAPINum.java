package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.util.Locale;

/**
 * Fonctions sur les nombres.
 */
public final class WDAPINum {

	private WDAPINum() {
	}

	/**
	 * @param pFormat le format d'un entier, comme "03d" : au moins 3 chiffres, complétés par des zéros
	 */
	public static WDObjet numeriqueVersChaine( WDObjet pValeur , String pFormat ) {
		return new WDChaineU( String.format( Locale.ROOT , "%" + pFormat , pValeur.getLong() ) );
	}
}
