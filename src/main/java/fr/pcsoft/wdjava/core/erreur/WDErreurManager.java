package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.exception.WDException;

/**
 * Lève les erreurs du runtime : une WDException dont le message nomme la procédure en cours.
 */
public final class WDErreurManager {

	private WDErreurManager() {
	}

	private static WDException creerErreur( String pMessage ) {
		String procedure = WDCollProcAndroid.getNomProcedureEnCours();
		return new WDException( procedure == null ? pMessage : pMessage + " (" + procedure + ")" );
	}

	public static void raiseError( String pMessage ) {
		throw creerErreur( pMessage );
	}

	public static void signalerErreur( String pMessage ) {
		raiseError( pMessage );
	}

	/**
	 * Relève une erreur du runtime telle quelle ; toute autre exception devient une erreur du runtime.
	 */
	public static void handleException( Throwable pException ) {
		if ( pException instanceof WDException ) {
			throw (WDException) pException;
		}
		WDException erreur = creerErreur( String.valueOf( pException ) );
		erreur.initCause( pException );
		throw erreur;
	}
}
