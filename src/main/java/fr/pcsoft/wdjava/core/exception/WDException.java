package fr.pcsoft.wdjava.core.exception;

/**
 * L'erreur du runtime : elle porte son message.
 */
public class WDException extends RuntimeException {

	public WDException( String pMessage ) {
		super( pMessage );
	}

	/**
	 * @param pNomExceptionSpecifique le nom de l'exception d'un module (SmsException), que rien ne lit
	 */
	public WDException( String pMessage , String pNomExceptionSpecifique ) {
		super( pMessage );
	}
}
