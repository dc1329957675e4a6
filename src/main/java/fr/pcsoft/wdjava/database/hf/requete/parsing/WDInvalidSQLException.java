package fr.pcsoft.wdjava.database.hf.requete.parsing;

/**
 * Levée quand l'arbre d'une requête ne peut pas être construit : son code SQL est alors exécuté.
 */
public class WDInvalidSQLException extends Exception {

	public WDInvalidSQLException( String pMessage ) {
		super( pMessage );
	}
}
