package fr.pcsoft.wdjava.ui.cadre;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Cadre d'une zone : un rectangle plein de sa couleur.
 */
public class Cadre {

	private final Paint pinceau = new Paint();

	public void setColor( int pARGB ) {
		pinceau.setColor( pARGB );
	}

	/**
	 * Dessine le cadre sur toute la vue.
	 *
	 * @param pPinceau le pinceau à utiliser, null pour celui du cadre
	 */
	public void dessiner( Canvas pCanvas , View pVue , Paint pPinceau ) {
		dessiner( pCanvas , 0 , 0 , pVue.getWidth() , pVue.getHeight() , pPinceau );
	}

	/**
	 * Dessine le cadre sur le rectangle.
	 *
	 * @param pPinceau le pinceau à utiliser, null pour celui du cadre
	 */
	public void dessiner( Canvas pCanvas , int pX , int pY , int pLargeur , int pHauteur , Paint pPinceau ) {
		pCanvas.drawRect( pX , pY , pX + pLargeur , pY + pHauteur , pPinceau != null ? pPinceau : pinceau );
	}
}
