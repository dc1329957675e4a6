package fr.pcsoft.wdjava.ui.dessin;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Dessins simples.
 */
public final class DessinUtils {

	public static final int FLECHE_DROITE = 4;
	public static final int FLECHE_GAUCHE = 8;

	private DessinUtils() {
	}

	/**
	 * Dessine une flèche pleine (un triangle) dans le carré de côté pTaille en (pX, pY).
	 *
	 * @param pDirection FLECHE_DROITE ou FLECHE_GAUCHE
	 */
	public static void dessinerFleche( Canvas pCanvas , int pX , int pY , int pTaille , int pDirection , int pCouleur , Paint pPinceau ) {
		int pointe = pDirection == FLECHE_DROITE ? pX + pTaille : pX;
		int base = pDirection == FLECHE_DROITE ? pX : pX + pTaille;
		Path fleche = new Path();
		fleche.moveTo( base , pY );
		fleche.lineTo( pointe , pY + pTaille / 2f );
		fleche.lineTo( base , pY + pTaille );
		fleche.close();
		pPinceau.setColor( pCouleur );
		pPinceau.setStyle( Paint.Style.FILL );
		pCanvas.drawPath( fleche , pPinceau );
	}
}
