package fr.pcsoft.wdjava.ui.champs;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.ui.ElementChamp;
import fr.pcsoft.wdjava.ui.cadre.Cadre;

/**
 * Un champ d'une fenêtre : ses vues Android, son état, sa bulle et ses événements.
 */
public abstract class WDChamp extends ElementChamp {

	private String bulle = "";
	private int xAppui = 0;
	private int yAppui = 0;

	/**
	 * Crée les vues du champ.
	 */
	protected abstract void creerComposants();

	/**
	 * @return la vue à placer dans la fenêtre
	 */
	public abstract View getCompConteneur();

	public abstract View getCompPrincipal();

	public abstract boolean isChampEditableDansZR();

	public abstract boolean isChampFocusable();

	public abstract void afficherDansPopup( PopupListener pEcouteur );

	public abstract void fermerPopup();

	protected abstract void appliquerCouleur( int pCouleur );

	protected abstract void appliquerLibelle( String pLibelle );

	protected abstract void appliquerTransparent();

	/**
	 * @return 0 : le champ est actif (le programme ne règle aucun autre état)
	 */
	public int _getEtat() {
		return 0;
	}

	/**
	 * Exécute le code de l'événement de ce numéro ; le champ du programme le redéfinit.
	 */
	public void appelPCode( int pNumeroEvenement ) {
	}

	@Override
	public WDChaine getBulle() {
		return new WDChaine( bulle );
	}

	@Override
	public void setBulle( String pBulle ) {
		bulle = pBulle;
	}

	/**
	 * @return la vue qui défile dans le champ, ou null
	 */
	protected View getScrollableView() {
		return null;
	}

	/**
	 * @return vrai si le champ peut défiler dans la direction de ce déplacement
	 */
	protected boolean canScroll( int pDirectionDeltaX , int pDirectionDeltaY ) {
		View vue = getScrollableView();
		return vue != null && vue.canScrollVertically( pDirectionDeltaY );
	}

	/**
	 * @return vrai si le champ garde pour lui les déplacements qu'il peut suivre
	 */
	protected boolean isInterceptTouchEventForScroll() {
		return false;
	}

	/**
	 * Suit un toucher sur une vue du champ : un déplacement que le champ peut suivre n'est pas pris par ses parents.
	 */
	public boolean onTouch( View pVue , MotionEvent pEvent ) {
		int x = (int) pEvent.getX();
		int y = (int) pEvent.getY();
		if ( pEvent.getActionMasked() == MotionEvent.ACTION_DOWN ) {
			xAppui = x;
			yAppui = y;
		} else if ( pEvent.getActionMasked() == MotionEvent.ACTION_MOVE && isInterceptTouchEventForScroll() && canScroll( xAppui - x , yAppui - y ) ) {
			ViewParent parent = getCompConteneur().getParent();
			if ( parent != null ) {
				parent.requestDisallowInterceptTouchEvent( true );
			}
		}
		return false;
	}

	/**
	 * Le cadre devient le fond du champ.
	 */
	protected void appliquerCadreExterieur( final Cadre pCadre ) {
		getCompConteneur().setBackground( new ShapeDrawable( new Shape() {
			@Override
			public void draw( Canvas pCanvas , Paint pPinceau ) {
				pCadre.dessiner( pCanvas , 0 , 0 , (int) getWidth() , (int) getHeight() , null );
			}
		} ) );
	}

	public void release() {
	}
}
