package fr.pcsoft.wdjava.api;

/**
 * Fonctions des fenêtres.
 */
public final class WDAPIFenetre {

	private static String titreSuivant = null;

	private WDAPIFenetre() {
	}

	/**
	 * Donne son titre à la prochaine boîte de dialogue.
	 */
	public static void titreSuivant( String pTitre ) {
		titreSuivant = pTitre;
	}

	/**
	 * @return le titre donné à la prochaine boîte de dialogue (null s'il n'y en a pas), qui ne vaut plus
	 * ensuite
	 */
	public static String prendreTitreSuivant() {
		String titre = titreSuivant;
		titreSuivant = null;
		return titre;
	}
}
