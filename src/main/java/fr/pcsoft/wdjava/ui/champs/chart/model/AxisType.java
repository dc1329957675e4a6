package fr.pcsoft.wdjava.ui.champs.chart.model;

/**
 * X and Y axes, below and left of the plot; X2 and Y2 stand on the opposite side, above and right of it.
 */
public enum AxisType {
	X,
	Y,
	X2,
	Y2
}
