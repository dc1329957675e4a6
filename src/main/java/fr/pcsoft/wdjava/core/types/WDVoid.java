package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

/**
 * Le résultat d'une fonction qui ne renvoie rien : le lire lève l'erreur du runtime.
 */
public class WDVoid extends WDObjet {

	private final String nomFonction;

	public WDVoid( String pNomFonction ) {
		nomFonction = pNomFonction;
	}

	@Override
	public WDObjet getValeur() {
		WDErreurManager.raiseError( Messages.getMessageFormate( "La fonction %1 ne renvoie pas de valeur." , nomFonction ) );
		return null;
	}
}
