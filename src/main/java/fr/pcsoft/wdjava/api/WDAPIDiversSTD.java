package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.util.Random;

/**
 * Fonctions diverses : le tirage au hasard.
 */
public final class WDAPIDiversSTD {

	private static Random generateur = new Random();

	private WDAPIDiversSTD() {
	}

	/**
	 * Relance le tirage : une même graine donne la même suite.
	 */
	public static void initHasard( int pGraine ) {
		generateur = new Random( pGraine );
	}

	/**
	 * @return un entier tiré entre pMin et pMax compris
	 */
	public static WDObjet hasard( int pMin , int pMax ) {
		return new WDEntier( pMin + generateur.nextInt( pMax - pMin + 1 ) );
	}
}
