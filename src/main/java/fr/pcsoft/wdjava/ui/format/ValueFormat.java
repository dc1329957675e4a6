package fr.pcsoft.wdjava.ui.format;

import java.text.DecimalFormat;

/**
 * Format d'affichage d'un nombre, donné par un masque de DecimalFormat (par exemple "#,##0.00").
 */
public class ValueFormat {

	private final DecimalFormat format;

	public ValueFormat( String pMasque ) {
		format = new DecimalFormat( pMasque );
	}

	public final String format( double pValeur ) {
		return format.format( pValeur );
	}

	public final boolean hasDecimals() {
		return format.getMaximumFractionDigits() > 0;
	}
}
