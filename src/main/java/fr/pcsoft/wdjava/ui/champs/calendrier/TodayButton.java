/*
 * Draws the calendar's Today button as a clickable TextView whose look comes from the calendar's
 * todayStyle and highlightStyle. A touch down marks it pressed and then, depending on the
 * today-button mode, either opens its context menu or asks the calendar to jump to today. Up or
 * outside clears the pressed state. Each pressed-state change invalidates the view, so onDraw can
 * add or remove a translucent overlay drawn with the calendar's shared Paint.
 */
package fr.pcsoft.wdjava.ui.champs.calendrier;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.activite.ActivityHolder;
import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.style.Style;

/**
 * Bouton d'accès au jour ajourdhui
 *
 */
class TodayButton extends TextView {

	final WDCalendrier calendar;
	
	public TodayButton( WDCalendrier pCalendar , Context context) {
		super(context);		
		calendar = pCalendar;
		setClickable( true );
	}

	@Override
	protected void dispatchSetPressed(boolean pressed) {
		super.dispatchSetPressed(pressed);
		invalidate();
	}

	/**
	 * Reports disabled whenever the calendar's _getEtat() is nonzero, even if the view itself is
	 * enabled.
	 */
	@Override
	public boolean isEnabled() {
		boolean result = super.isEnabled();
		if ( result ) {
			if ( calendar._getEtat() != 0 ) {
				result = false;
			}
		}
		return result;
	}

	@Override
	protected void onDraw( Canvas g ) {
		Cadre background = (Cadre) calendar.todayStyle.getCaracteristique( Style.CADRE , false ) ;
		if ( background != null ) {
			background.dessiner( g , this , null );
		}
		super.onDraw(g);
		if ( isPressed() ) {
			if ( calendar.highlightStyle != null ) {
				// Dessiner une zone semi-transparente
				int prevAlpha = calendar.paint.getAlpha();
				
				// Couleur de fond du style
				calendar.paint.setColor( ( (Couleur) calendar.highlightStyle.getCaracteristique( Style.COULEUR_FOND, true ) ).getARGB() );
				// Alpha 40 out of 255 keeps the overlay about 16% opaque over the text.
				calendar.paint.setAlpha( 40 );
				calendar.paint.setStyle( Paint.Style.FILL );
				g.drawRect( 0 , 0 , getWidth() , getHeight() , calendar.paint );		
				
				// Puts back the alpha of the paint, which the calendar also uses to draw its
				// cells.
				calendar.paint.setAlpha( prevAlpha );
				
			}
		}
	}

	@Override
	public boolean onTouchEvent( MotionEvent pEvent ) {
		switch( pEvent.getAction() & MotionEvent.ACTION_MASK ) {
			case MotionEvent.ACTION_DOWN:
				setPressed( true );
				if ( calendar.todayButtonParams.getMode() == 2 ) {
					// Ouverture du menu contextuel associé au bouton
					ActivityHolder.getCurrentActivity().openContextMenu( this );
				} else {
					calendar.onClicBtnAjourdhui();
				}
				break;
				
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_OUTSIDE:
				setPressed( false );
				break;
				
		}
		return super.onTouchEvent(pEvent);
	}
}
