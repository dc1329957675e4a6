/*
 * Null-safe emptiness test: null and "" both count as empty.
 */
package fr.pcsoft.wdjava.core.text;

/**
 * Outils sur les chaînes.
 */
public final class StringUtils {

	private StringUtils() {
	}

	public static boolean isEmpty( String pChaine ) {
		return pChaine == null || pChaine.isEmpty();
	}
}
