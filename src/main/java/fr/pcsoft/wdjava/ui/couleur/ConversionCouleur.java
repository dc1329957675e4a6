package fr.pcsoft.wdjava.ui.couleur;

/**
 * Passage entre les couleurs WLangage (rouge + vert × 256 + bleu × 65536 ; -1 pour aucune) et les couleurs ARGB.
 */
public final class ConversionCouleur {

	private ConversionCouleur() {
	}

	/**
	 * @return la couleur opaque de cette couleur WLangage, null pour -1 (aucune couleur : celle par défaut)
	 */
	public static Couleur creerCouleur( int pCouleurWL ) {
		if ( pCouleurWL == -1 ) {
			return null;
		}
		int rouge = pCouleurWL & 0xFF;
		int vert = ( pCouleurWL >> 8 ) & 0xFF;
		int bleu = ( pCouleurWL >> 16 ) & 0xFF;
		return new Couleur( 0xFF000000 | ( rouge << 16 ) | ( vert << 8 ) | bleu );
	}

	/**
	 * @return la couleur WLangage de cette couleur ARGB, sans son opacité
	 */
	public static int versCouleurWL( int pARGB ) {
		int rouge = ( pARGB >> 16 ) & 0xFF;
		int vert = ( pARGB >> 8 ) & 0xFF;
		int bleu = pARGB & 0xFF;
		return rouge + vert * 256 + bleu * 65536;
	}
}
