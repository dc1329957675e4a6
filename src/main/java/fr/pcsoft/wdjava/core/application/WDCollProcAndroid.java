package fr.pcsoft.wdjava.core.application;

import java.util.ArrayDeque;

/**
 * Base d'une collection de procédures globales : chaque procédure s'inscrit à son début et se retire à
 * sa fin, si bien que le nom de celle qui s'exécute (sur ce thread) est connu.
 */
public abstract class WDCollProcAndroid {

	private static final ThreadLocal<ArrayDeque<String>> proceduresEnCours = new ThreadLocal<ArrayDeque<String>>() {
		@Override
		protected ArrayDeque<String> initialValue() {
			return new ArrayDeque<String>();
		}
	};

	protected static void initExecProcGlobale( String pNomProcedure ) {
		proceduresEnCours.get().push( pNomProcedure );
	}

	protected static void finExecProcGlobale() {
		proceduresEnCours.get().poll();
	}

	/**
	 * @return le nom de la procédure globale en cours sur ce thread, null hors de toute procédure
	 */
	public static String getNomProcedureEnCours() {
		return proceduresEnCours.get().peek();
	}
}
