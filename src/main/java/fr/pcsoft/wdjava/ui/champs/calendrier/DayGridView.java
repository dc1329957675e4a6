package fr.pcsoft.wdjava.ui.champs.calendrier;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import fr.pcsoft.wdjava.core.utils.DateUtils;
import fr.pcsoft.wdjava.thread.ThreadDispatcher;
import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.style.Style;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

class DayGridView extends View {
    
    final WDCalendrier calendar;
    MonthGrid model = null;
    private TouchState state = TouchState.NONE;
    int downX = 0;
    int downY = 0;

	public DayGridView( WDCalendrier pCalendar , Context context) {
		super(context);
		calendar = pCalendar;
		model = new MonthGrid( null );
	}

	/**
	 * Retourne le jour sur la position x,y
	 * @param x
	 * @param y
	 * @return le jour situé sous la position
	 */
	private CalendarDay dayAt( int x , int y ) {
		int row = y / getCellHeight() - 1;
		int column = x / getCellWidth();
		CalendarDay day = getModel().getCell( row , column );
		return day;
	}
	
	private void drawWeekdayHeader(Canvas g , int pJourSemaine , int pIndex) {
		String weekdayLabel ;
		int cellWidth = getCellWidth();
		int cellHeight = getCellHeight();
		int x = pIndex * cellWidth;
    	int y = 0;
    	
		Cadre background = (Cadre) calendar.weekdayHeaderStyle.getCaracteristique( Style.CADRE, true ) ;
		if ( background != null ) {
			Couleur fill = (Couleur) calendar.weekdayHeaderStyle.getCaracteristique( Style.COULEUR_FOND, true ) ;
			if ( fill != null ) {
		    	background.setColor( fill.getARGB() );
			}
			background.dessiner( g, x, y, cellWidth, cellHeight , null );			
		}
		// On affiche le libellé le plus long possible en fonction de la largeur d'une cellule
		if ( cellWidth >= calendar.longDayNameWidth + 10 ) {
			weekdayLabel = DateUtils.getLongDayName( pJourSemaine );
		} else if ( cellWidth >= calendar.shortDayNameWidth + 10 ) {
			weekdayLabel = DateUtils.getShortDayName( pJourSemaine );
		} else {
			// Utilisation du libellé le plus court
			weekdayLabel = DateUtils.getMinDayName( pJourSemaine ).toUpperCase();		
		}
		
		calendar.drawCellText(g, weekdayLabel, calendar.weekdayHeaderStyle, x, y, cellWidth, cellHeight);
	}	
	
	private void drawDay( Canvas pCanvas , CalendarDay pJour , int pLigne , int pColonne ) {

		if ( pJour == null ) {
			return;
		}
		// Affecte le jour que l'on est en train de dessiner
		calendar.currentDay = pJour;
		calendar.currentRow = pLigne;
		
		int cellWidth = getCellWidth();
		int cellHeight = getCellHeight();
		int x = pColonne * cellWidth;
    	int y = pLigne * cellHeight;
    	
    	// Détermine le style à appliquer au Jour
    	Style style = calendar.getStyle( pJour , pLigne , true );		
    	if ( pJour.isOutOfPeriod( calendar.minDate, calendar.maxDate ) && calendar.showOutOfPeriodDays == false) {
    		// Rien à afficher si hors période et que l'on n'affiche pas les jours hors période
    		return;    		
    	}
		// Dessin du cadre (fond du jour et séparation)
		Cadre background = (Cadre) style.getCaracteristique( Style.CADRE, true ) ;
		if ( background != null ) {
			Couleur fill = (Couleur) style.getCaracteristique( Style.COULEUR_FOND, true ) ;
			if ( fill != null ) {
		    	background.setColor( fill.getARGB() );
			}
			background.dessiner( pCanvas, x, y, cellWidth, cellHeight , null );
		}
		
		calendar.drawCellText( pCanvas , String.valueOf( pJour.getDay() ) , style , x , y , cellWidth , cellHeight);		
		// Remise à jour de la date du jour dessiné
		calendar.currentDay = null;
		
	}
	
	/**
	 * Permet de libérer le modèle contenant les jours et notamment leurs images
	 */
	public final void release() {
		// Libere les ressources associees a current month
		if ( model != null ) {
			model.clear();
		}
	}
	
	public final void setModel( MonthGrid pModele ) {
		model = pModele;
	}
	
	public final MonthGrid getModel() {
		return model;
	}
	
    int getCellWidth() {
        return  getWidth() / 7;
    }

    int getCellHeight() {
        return  getHeight() / 7;
    }	
	
	@Override
	protected void onDraw(Canvas g) {
	
		super.onDraw(g);
		// Dessin des entetes au premier jour de la semaine et à la hauteur d'une cellule
		for ( int i = 0; i < 7; i++ ) {
			int jour = calendar.firstDayOfWeek + i;
			if ( jour > 7 ) {
				jour = jour % 7;
			}
            drawWeekdayHeader(g , jour , i);
        }
		
		// Décallage du canvas pour dessiner sous les libellés des jours de la semaine
        g.translate(0, getCellHeight());  
		for( int row = 0; row < 6; row++ ) {
			for( int col = 0; col < 7; col++ ) {
			         CalendarDay day = getModel().getCell( row, col );
			         drawDay( g , day , row , col );
			}
		}
	}
	
	@SuppressWarnings( "deprecation" )
	@Override
	public boolean onTouchEvent( MotionEvent pEvent ) {
		
		int x = (int) pEvent.getX();
		int y = (int) pEvent.getY();
		
		int action = pEvent.getAction() & MotionEvent.ACTION_MASK;
		
        // Permet de gérer le déplacement du pager si aucun jour sélectionné
        calendar.onTouch( this , pEvent );
        
		if ( action == MotionEvent.ACTION_DOWN ) {
			downX = x;
			downY = y;
			state = TouchState.DOWN;
		} else if ( action == MotionEvent.ACTION_UP ) {
			if (state == TouchState.DOWN) {
				// Permet de récuperer le jour cliqué
				CalendarDay touchedDay = dayAt( x , y );
				// Sélection exécutée de manière différée sur le thread UI
				ThreadDispatcher.postToUi( new DayClickRunnable( this , touchedDay ) );
			}
			state = TouchState.NONE;
		
		} else if ( action ==  MotionEvent.ACTION_MOVE ) {
			// Passe en mode scroll si a bouger sur une certain distance
			float deltaX = downX - x;	// Le deltax est positif si l'utilisateur fait défiler vers le prochain mois
			float deltaY = downY - y;
			float distance = (float) Math.sqrt( (deltaX * deltaX) + (deltaY * deltaY) );
			if (distance >= DisplayUtils.toPixels( ViewConfiguration.getTouchSlop() )) {
				state = TouchState.SCROLL;
			}
		}
		return true;
	}		
}
