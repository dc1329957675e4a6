/*
 * Wraps one user function and its argument array as a ResultRunnable, so the call can be handed
 * off and run later; executer() calls the function with the stored parameters and returns its
 * WDObjet result.
 */
package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.UserFunction;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.ResultRunnable;

/**
 * L'appel d'une fonction utilisateur, à lancer sur le thread UI.
 */
class FunctionCallTask extends ResultRunnable<WDObjet> {

	private final UserFunction fonction;
	private final WDObjet[] parametres;

	FunctionCallTask( UserFunction pFonction , WDObjet[] pParametres ) {
		fonction = pFonction;
		parametres = pParametres;
	}

	@Override
	protected WDObjet executer() {
		return fonction.executer( parametres );
	}
}
