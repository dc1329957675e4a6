package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDDuree;

import java.util.HashMap;
import java.util.Map;

/**
 * Fonctions de la machine d'exécution : chronomètres numérotés et mode test.
 */
public final class WDAPIVM {

	/**
	 * Pour chaque chronomètre, son début et sa fin (-1 tant qu'il tourne), en nanosecondes : la durée, comptée en
	 * millisecondes entières, ne dépasse ainsi jamais le temps écoulé.
	 */
	private static final Map<Integer, long[]> chronos = new HashMap<Integer, long[]>();

	private WDAPIVM() {
	}

	public static synchronized void chronoDebut( int pNumero ) {
		chronos.put( pNumero , new long[]{ System.nanoTime() , -1 } );
	}

	/**
	 * Arrête le chronomètre.
	 * @return le temps qu'il a mesuré
	 */
	public static synchronized WDObjet chronoFin( int pNumero ) {
		long[] chrono = chronos.get( pNumero );
		if ( chrono != null && chrono[ 1 ] < 0 ) {
			chrono[ 1 ] = System.nanoTime();
		}
		return chronoValeur( pNumero );
	}

	/**
	 * @return le temps mesuré jusqu'ici (jusqu'à l'arrêt s'il est arrêté), 0 s'il n'a pas été lancé
	 */
	public static synchronized WDObjet chronoValeur( int pNumero ) {
		long[] chrono = chronos.get( pNumero );
		if ( chrono == null ) {
			return new WDDuree( 0 );
		}
		return new WDDuree( ( ( chrono[ 1 ] < 0 ? System.nanoTime() : chrono[ 1 ] ) - chrono[ 0 ] ) / 1000000 );
	}

	/**
	 * @return faux : l'application tourne sur un appareil (Robolectric compris), pas dans l'éditeur
	 */
	public static WDObjet enModeTest() {
		return new WDBooleen( false );
	}
}
