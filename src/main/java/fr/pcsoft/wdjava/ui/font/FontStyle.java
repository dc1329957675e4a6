package fr.pcsoft.wdjava.ui.font;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Police d'un texte dessiné : sa famille et son style, et sa taille en pixels.
 */
public class FontStyle {

	private final Typeface typeface;
	private final float size;

	public FontStyle( Typeface pTypeface , float pTaille ) {
		typeface = pTypeface;
		size = pTaille;
	}

	public final void applyTo( Paint pPaint ) {
		pPaint.setTypeface( typeface );
		pPaint.setTextSize( size );
	}
}
