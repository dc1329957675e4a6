/*
 * Gives each ScaleType ordinal a case number: 1 for DATE, 2 for TIME, 0 for every other.
 */
package fr.pcsoft.wdjava.ui.champs.chart.axis;

import fr.pcsoft.wdjava.ui.champs.chart.ScaleType;

class ScaleTypeSwitchMap {
	static final int[] ordinals = new int[ScaleType.values().length];

	static {
		try {
			ordinals[ScaleType.DATE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[ScaleType.TIME.ordinal()] = 2;
		} catch (NoSuchFieldError e2) {
		}
	}
}
