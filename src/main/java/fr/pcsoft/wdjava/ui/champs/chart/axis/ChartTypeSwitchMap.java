/*
 * Gives each ChartType a fixed number from 1 to 6, indexed by the constant's ordinal, so the
 * numbers do not depend on the enum's declaration order.
 */
package fr.pcsoft.wdjava.ui.champs.chart.axis;

import fr.pcsoft.wdjava.ui.champs.chart.model.ChartType;

class ChartTypeSwitchMap {
	/**
	 * Sized by ChartType.values(), so every constant has a slot; a slot left unset stays 0.
	 */
	static final int[] ordinals = new int[ChartType.values().length];

	static {
		// Each assignment has its own try block, so a NoSuchFieldError for one constant skips only
		// that constant's entry.
		try {
			ordinals[ChartType.LINE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[ChartType.BAR.ordinal()] = 2;
		} catch (NoSuchFieldError e2) {
		}
		try {
			ordinals[ChartType.STACKED_BAR.ordinal()] = 3;
		} catch (NoSuchFieldError e3) {
		}
		try {
			ordinals[ChartType.ALTERNATE.ordinal()] = 4;
		} catch (NoSuchFieldError e4) {
		}
		try {
			ordinals[ChartType.SPECIFIC.ordinal()] = 5;
		} catch (NoSuchFieldError e5) {
		}
		try {
			ordinals[ChartType.STACKED_LINE.ordinal()] = 6;
		} catch (NoSuchFieldError e6) {
		}
	}
}
