/*
 * Builds the month navigation bar, with a previous-month button pinned left and a next-month
 * button pinned right, both at full height. The caption is drawn across the whole bar in the
 * calendar's header style. setText stores the caption and invalidates the view so onDraw repaints
 * it.
 */
package fr.pcsoft.wdjava.ui.champs.calendrier;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.RelativeLayout;

/**
 * Barre de navigation entre les mois (logique)
 */
class CalendarHeader extends RelativeLayout
{	
	private String text;
	final WDCalendrier calendrier;
	
	public CalendarHeader(WDCalendrier calendrier, Context pContext)
	{
		super(pContext);
		
		this.text = "";
		this.calendrier = calendrier;
		
		// A ViewGroup skips onDraw by default, and turning drawing on is what lets the caption
		// appear.
		this.setWillNotDraw(false);
		
		// le bouton pour afficher le mois precedent
		BoutonMois boutonPrec = new BoutonMois(this.calendrier, pContext, false);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		this.addView(boutonPrec, layoutParams);
		
		// le bouton pour afficher le mois suivant
		BoutonMois boutonSuiv = new BoutonMois(this.calendrier, pContext, true);
		layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		this.addView(boutonSuiv, layoutParams);
	}
	
	
	public void setText(String value)
	{
		this.text = value;
		this.invalidate();
	}

	@Override
	protected void onDraw(Canvas pCanvas)
	{
		super.onDraw(pCanvas);
		// With no header style set, only the two buttons show.
		if (this.calendrier.headerStyle != null)
			this.calendrier.drawCellText(pCanvas, this.text, this.calendrier.headerStyle, 0, 0, this.getWidth(), this.getHeight());
	}

}
