/*
 * Holds a pixel rectangle whose left and bottom edges are fixed while its top and right edges can
 * move, so the reported width and height follow each setTop or setRight.
 */
package fr.pcsoft.wdjava.ui.geom;

/**
 * Rectangle en pixels : gauche et haut inclus, droite et bas exclus.
 */
public class Bounds {

	private final int left;
	private int top;
	private int right;
	private final int bottom;

	public Bounds( int pGauche , int pHaut , int pDroite , int pBas ) {
		left = pGauche;
		top = pHaut;
		right = pDroite;
		bottom = pBas;
	}

	public final int getLeft() {
		return left;
	}

	public final int getTop() {
		return top;
	}

	public final int getRight() {
		return right;
	}

	public final int getBottom() {
		return bottom;
	}

	/**
	 * With left 10 and right 30, this gives a width of 20.
	 */
	public final int getWidth() {
		return right - left;
	}

	public final int getHeight() {
		return bottom - top;
	}

	public final void setTop( int pHaut ) {
		top = pHaut;
	}

	public final void setRight( int pDroite ) {
		right = pDroite;
	}
}
