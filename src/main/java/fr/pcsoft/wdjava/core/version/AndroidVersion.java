package fr.pcsoft.wdjava.core.version;

/**
 * Versions d'Android et leur numéro d'API.
 */
public enum AndroidVersion {
	GINGERBREAD( 9 ),
	ICE_CREAM_SANDWICH( 14 );

	private final int numero;

	AndroidVersion( int pNumero ) {
		numero = pNumero;
	}

	public int getNumero() {
		return numero;
	}
}
