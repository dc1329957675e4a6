package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * La variable pas encore allouée : toute lecture ou affectation lève l'erreur du runtime.
 */
public final class WDVarNonAllouee extends WDObjet {

	public static final WDObjet ref = new WDVarNonAllouee();

	private WDVarNonAllouee() {
	}

	@Override
	public WDObjet getValeur() {
		WDErreurManager.raiseError( "La variable n'est pas allouée." );
		return null;
	}
}
