/*
 * Hosts the calendar's day views in a LinearLayout and paints the calendar's touch indicator, if
 * any, before them so the children draw over it.
 */
package fr.pcsoft.wdjava.ui.champs.calendrier;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.LinearLayout;

/**
 * Corps du calendrier (logique)
*/
class CalendarBody extends LinearLayout
{
	final WDCalendrier calendrier;
	
    CalendarBody(WDCalendrier calendrier, Context pContext)
    {
		super(pContext);
		this.calendrier = calendrier;
	}
    @Override
    protected void dispatchDraw(Canvas canvas)
    {
        // affiche le toucheur potentiel
        if (calendrier.touchIndicator!=null)
        	calendrier.touchIndicator.dessiner(canvas, this, null);

        super.dispatchDraw(canvas);
    }

    /**
     * Drops the listener without calling super, so no touch listener can be attached to this view.
     */
    @Override
    public void setOnTouchListener(OnTouchListener l)
    {
    	// on n'accepte pas de listener
    }
}
