package fr.pcsoft.wdjava.core.exception;

/**
 * L'erreur du runtime : elle porte son message et, pour une erreur d'un module, le nom de son exception.
 */
public class WDException extends RuntimeException {

	private final String nomExceptionSpecifique;

	public WDException( String pMessage ) {
		this( pMessage , null );
	}

	public WDException( String pMessage , String pNomExceptionSpecifique ) {
		super( pMessage );
		nomExceptionSpecifique = pNomExceptionSpecifique;
	}

	public String getNomExceptionSpecifique() {
		return nomExceptionSpecifique;
	}
}
