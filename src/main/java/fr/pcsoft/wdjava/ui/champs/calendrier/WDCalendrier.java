/*
 * Builds a month calendar as a vertical LinearLayout holding a header, a ViewPager of three day
 * grids and, optionally, a Today button. The grids hold the previous, current and next months. The
 * current grid's model is the calendar's data model and has the calendar as its listener, so each
 * month change is copied into the two side grids, shifted by one month. Month navigation either
 * animates the pager to a side page or shifts the current model directly. A single shared Paint
 * draws every cell text, and release nulls all components, so it must be the last call.
 */
package fr.pcsoft.wdjava.ui.champs.calendrier;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.ui.activite.ActivityHolder;
import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.champs.PopupListener;
import fr.pcsoft.wdjava.ui.couleur.ConversionCouleur;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.police.Police;
import fr.pcsoft.wdjava.ui.police.PoliceDefinition;
import fr.pcsoft.wdjava.ui.style.StyleStandard;
import fr.pcsoft.wdjava.ui.style.Style;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

/**
 * Calendrier utilisant un Viewpager et 3 grilles de jours contenant les jours du mois précédent,courant,suivant.
 *
 */
public class WDCalendrier extends CalendarNavigator {


	/**
	 * Page positions, used both as ViewPager items and as indexes into dayGrids.
	 */
	static final int PAGE_PREV = 0;
	static final int PAGE_CURRENT = 1;
	static final int PAGE_NEXT = 2;

	/**
	 * L'en-tête du calendrier contenant le libellé du mois courant
	 */
	private CalendarHeader titleView = null;
	
	/**
	 * Le bouton Aujourdhui
	 */
	private TodayButton todayButton = null;
	
	/**
	 * Le Linearlayout conteneur de l'en-tête et du body
	 */
	private LinearLayout rootLayout = null;
	
	/**
	 * Le style appliqué au bouton d'affichage du mois suivant et précédent
	 */
	protected Style prevNextStyle = null;

	/**
	 * Le style du bouton Aujourdhui
	 */
	protected Style todayStyle = null;
	
	/**
	 * Shared by drawCellText and TodayButton; each user sets the attributes it needs before
	 * drawing, because the previous caller's typeface, size, color and alpha remain on it.
	 */
	Paint paint = null;

	ViewPager viewPager = null;

	int currentPage = PAGE_PREV;
	
	/**
	 * One grid per page, indexed by PAGE_PREV, PAGE_CURRENT and PAGE_NEXT.
	 */
	DayGridView[] dayGrids = new DayGridView[3] ;
	
	public WDCalendrier() {
		super();
		creerComposants();
        
		paint = new Paint();
		paint.setAntiAlias( true );	

	}
	
	/**
	 * Centers the text in the cell from its measured width and font metrics; the font is always
	 * applied, but nothing is drawn when the style has no text color. Example: a cell of 100x80 at
	 * (x, y), text width 40, top -30 and bottom 8 give a height of 38, a horizontal offset of 30,
	 * a vertical offset of 21 and a baseline at y + 51.
	 */
	final void drawCellText( Canvas pCanvas, String pText, Style pStyle, int x, int y, int pCellWidth, int pCellHeight ) {
		// Dessin du texte du jour
		PoliceDefinition police = (PoliceDefinition) pStyle.getCaracteristique( Style.POLICE , true );
		paint.setTypeface( police.getTypeface() );
		paint.setTextSize( DisplayUtils.toPixels( (int) police.getTaille() ) );
		paint.setFakeBoldText( police.isGras() );
		paint.setUnderlineText( police.isSoulignee() );
		paint.setStrikeThruText( police.isBarree() );
		Couleur couleurTexte = (Couleur) pStyle.getCaracteristique( Style.COULEUR , true );
		if ( couleurTexte != null ) {
			paint.setColor( couleurTexte.getARGB() );

			Paint.FontMetrics fm = paint.getFontMetrics();
			int yTexte = (int) ( Math.abs( fm.top ) + fm.bottom );
			int xTexte = ( pCellWidth - (int) paint.measureText( pText ) ) / 2;
			yTexte = ( pCellHeight - yTexte ) / 2;
			pCanvas.drawText( pText, x + xTexte, (int) Math.abs( fm.top ) + yTexte + y, paint );
		}
	
	}
	
	@ Override
	public void afficherDansPopup(PopupListener pEcouteur) {
	}

	/**
	 * With animation, swipes the pager to the previous page; without it, moves the current model
	 * back one month directly and leaves the page unchanged.
	 */
	@Override
	protected void afficherMoisPrecedent(boolean pAvecAnimation) {
		if ( pAvecAnimation ) {
			viewPager.setCurrentItem( PAGE_PREV , true );
		} else {
			getModeleDonnees().previousMonth( firstDayOfWeek );
		}
		
	}

	@Override
	protected void afficherMoisSuivant(boolean pAvecAnimation) {
		if ( pAvecAnimation ) {
			viewPager.setCurrentItem( PAGE_NEXT , true );
		} else {
			getModeleDonnees().nextMonth( firstDayOfWeek );
		}
	}

	@Override
	protected void appliquerCouleur( int pCouleur ) {	
	}

	@Override
	protected void appliquerLibelle(String pLibelle) {
	}

	@Override
	protected void appliquerTransparent() {
	}

	/**
	 * Adds pager scrolling when the parent refuses: the gesture must be more horizontal than
	 * vertical and the pager must be able to scroll that way. For example, deltas 30 and 10 test
	 * canScrollHorizontally(30), while 10 and 30 give false.
	 */
	@Override
	protected boolean canScroll( int pDirectionDeltaX , int pDirectionDeltaY ) {
		boolean result = super.canScroll( pDirectionDeltaX , pDirectionDeltaY );
		if ( result == false ) {
			result = Math.abs( pDirectionDeltaX ) > Math.abs( pDirectionDeltaY ) && viewPager.canScrollHorizontally( pDirectionDeltaX );
		}
		return result;
	}

	/**
	 * Must run before setParamBtnAjourdhui and setLibelleMoisCourant, which use the rootLayout and
	 * titleView created here.
	 */
	@Override
	protected void creerComposants() {
		Activity activite = ActivityHolder.getCurrentActivity();
		
		// Construction du body et de l'entete
		
		rootLayout = new CalendarBody( this , activite );
		
		rootLayout.setOrientation( LinearLayout.VERTICAL );
		
		// Somme des poids : 1 pour l'en-tête et 7 pour la grille des jours
		rootLayout.setWeightSum( 8.0f );
		
		// Construction de l'entete affichant le titre du calendrier
		titleView = new CalendarHeader( this , activite );
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT , 0 );
		// L'en-tête prend 1/8 de l'espace
		lp.weight = 1.0f;
		rootLayout.addView( titleView , lp );
		
		// Création des grilles des mois précédent, courant et suivant
		dayGrids[ PAGE_PREV ] = new DayGridView( this , activite );
		dayGrids[ PAGE_CURRENT ] = new DayGridView( this , activite );
		dayGrids[ PAGE_NEXT ] = new DayGridView( this , activite );
		// Le modèle émet l'événement changementMois
		dayGrids[ PAGE_CURRENT ].getModel().setListener( this );
		
		viewPager = new ViewPager( activite );
		viewPager.setAdapter( new CalendarPagerAdapter( this ) );
		viewPager.setOnPageChangeListener( new PageChangeListener( this ) );
		
		lp = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT , 0 );
		// Le body du calendrier occupe les 7/8 de l'espace
		lp.weight = 7.0f;
		
		rootLayout.addView( viewPager , lp );
		
		// Starting on the middle page leaves one page on each side, so a swipe either way reaches
		// a neighbouring month; false skips the animation.
		viewPager.setCurrentItem( PAGE_CURRENT , false );
	}

	@Override
	public void fermerPopup() {
	}

	@Override
	public View getCompConteneur() {
		return rootLayout;
	}

	@Override
	public View getCompPrincipal() {
		return rootLayout;
	}

	/**
	 * Only the middle grid's model is authoritative; the side grids are copies rebuilt in
	 * onChangementMois.
	 */
	@ Override
	public MonthGrid getModeleDonnees() {
		return dayGrids[ PAGE_CURRENT ].getModel() ;
	}

	@Override
	protected View getScrollableView() {
		return viewPager;
	}

	@ Override
	public boolean isChampEditableDansZR() {
		return true;
	}

	@Override
	public boolean isChampFocusable() {
		return false;
	}

	/**
	 * Also intercepts touches for scrolling whenever _getEtat() is zero, the same value for which
	 * TodayButton stays enabled.
	 */
	@ Override
	protected boolean isInterceptTouchEventForScroll() {
		return super.isInterceptTouchEventForScroll() || _getEtat() == 0;
	}

	/**
	 * Keeps the side pages one month before and after the current one by copying the current model
	 * into each and shifting it.
	 */
	@ Override
	public void onChangementMois() {
		super.onChangementMois();
		dayGrids[ PAGE_PREV ].getModel().copyFrom( getModeleDonnees() ).previousMonth( firstDayOfWeek );
		dayGrids[ PAGE_NEXT ].getModel().copyFrom( getModeleDonnees() ).nextMonth( firstDayOfWeek );
		// Les boutons de mois se redessinent ; leur contrôle de borne arrête l'appui long au mois de la borne
		for ( int i = 0; i < titleView.getChildCount(); i++ ) {
			titleView.getChildAt( i ).isEnabled();
			titleView.getChildAt( i ).invalidate();
		}
	}

	@Override
	public void redessinerJours() {
		viewPager.invalidate();
	}

	/**
	 * Releases each grid's model and both button styles, then nulls every view reference, so the
	 * calendar can no longer be drawn or navigated.
	 */
	@Override
	public void release() {
		super.release();
		titleView = null;
		todayButton = null;
		rootLayout = null;
		paint = null;
		viewPager = null;
		
		if ( dayGrids != null ) {
			for ( int i=0;i<dayGrids.length;i++ ) {
				dayGrids[ i ].release();
			}
			dayGrids = null;			
		}

		if ( prevNextStyle != null ) {
			prevNextStyle.release();
			prevNextStyle = null;
		}

		if ( todayStyle != null ) {
			todayStyle.release();
			todayStyle = null;
		}
		
	}

	@Override
	protected void setLibelleMoisCourant( String pLibelleMoisCourant ) {
		titleView.setText( pLibelleMoisCourant );
	}

	/**
	 * Does nothing when the button is hidden. Otherwise the weight sum becomes 9, giving 1 to the
	 * header, 7 to the pager and 1 to the button, and the button is appended below the pager.
	 */
	@Override
	protected void setParamBtnAjourdhui( boolean pAfficherBtnAjourdhui , String pLibelleBtnAjourdhui ) {
		if ( pAfficherBtnAjourdhui ) {
			// Le bouton today prend 1/9 de l'espace
			rootLayout.setWeightSum( 9.0f );
			// On ajoute un bouton Aujourdhui
			Activity activity = ActivityHolder.getCurrentActivity();
			todayButton = new TodayButton( this , activity );
			todayButton.setText( pLibelleBtnAjourdhui );
			todayButton.setPadding( 4 , 0 , 4 , 0 );
			todayButton.setGravity( Gravity.CENTER );
						
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT , 0 );
			lp.weight = 1.0f;
			lp.gravity = Gravity.CENTER;
			rootLayout.addView( todayButton , lp );
			
			// In mode 2 the context menu is registered here and TodayButton opens it on touch
			// down; other modes call onClicBtnAjourdhui instead.
			if ( todayButtonParams.getMode() == 2 ) {
				// Bouton Aujourdhui associé à un menu
				todayButton.setOnCreateContextMenuListener( new PeriodeMenuListener( this ) );
			}			
		}
	}

	/**
	 * Builds todayStyle, which TodayButton.onDraw reads, so it must be set before the button
	 * draws. If the button already exists, its font and text color are applied now; otherwise this
	 * call does not apply them.
	 */
	@Override
	protected void setStyleBtnAjourdhui( Cadre pCadre, int pCouleur , int pCouleurFond, Police pFonte ) {
		Couleur fondBtn = null;
		// -1 means no background color, which leaves fondBtn null.
		if ( pCouleurFond != -1 ) {
			fondBtn = ConversionCouleur.creerCouleur( pCouleurFond );
		}
		// The frame is drawn in the text color.
		if ( pCadre != null ) {
			pCadre.setColor( ConversionCouleur.creerCouleur( pCouleur ).getARGB() );
		}
		todayStyle = new StyleFixe( this, pCadre, pFonte, fondBtn , ConversionCouleur.creerCouleur( pCouleur ) );
		if ( todayButton != null ) {
			( (PoliceDefinition) todayStyle.getCaracteristique( Style.POLICE , true ) ).applyTo( todayButton );
			todayButton.setTextColor( ( (Couleur) todayStyle.getCaracteristique( Style.COULEUR , true ) ).getARGB() );
		}
	}

	/**
	 * The frame of the previous and next buttons takes the text color, the same color given to the
	 * style.
	 */
	@Override
	protected void setStyleBtnSuivPrec( Cadre pCadre , int pCouleur , int pCouleurFond, PoliceDefinition pFonte ) {
		prevNextStyle = new StyleStandard( pCadre , null, ConversionCouleur.creerCouleur( pCouleurFond ) , ConversionCouleur.creerCouleur( pCouleur ) );
		if ( pCadre != null ) {
			pCadre.setColor( ConversionCouleur.creerCouleur( pCouleur ).getARGB() );
		}
	}

	/**
	 * Colors the outer frame with the separation color and applies it around the calendar.
	 */
	@Override
	protected void setStyleCadreCalendrier(Cadre pCadre, int pCouleurSeparation, int pCouleurFond, PoliceDefinition pFonte, int pStyleSeparation) {
		pCadre.setColor( ConversionCouleur.creerCouleur( pCouleurSeparation ).getARGB() );
		appliquerCadreExterieur(pCadre);
	}
}
