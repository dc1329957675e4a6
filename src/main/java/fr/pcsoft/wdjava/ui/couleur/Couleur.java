package fr.pcsoft.wdjava.ui.couleur;

/**
 * Une couleur, donnée en ARGB comme Android l'attend.
 */
public final class Couleur {

	private final int argb;

	public Couleur( int pARGB ) {
		argb = pARGB;
	}

	public int getARGB() {
		return argb;
	}
}
