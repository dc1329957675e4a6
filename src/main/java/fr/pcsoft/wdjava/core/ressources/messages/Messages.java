package fr.pcsoft.wdjava.core.ressources.messages;

/**
 * Les messages du runtime : un message est son propre texte, où %1, %2… prennent les arguments.
 */
public final class Messages {

	private Messages() {
	}

	public static String getTexte( String pTexte ) {
		return pTexte;
	}

	public static String getMessage( String pMessage , String... pArguments ) {
		return getMessageFormate( pMessage , pArguments );
	}

	public static String getMessageFormate( String pMessage , String... pArguments ) {
		String message = pMessage;
		// De la fin vers le début, pour que %1 ne prenne pas le début de %10
		for ( int i = pArguments.length; i >= 1; i-- ) {
			message = message.replace( "%" + i , String.valueOf( pArguments[ i - 1 ] ) );
		}
		return message;
	}
}
