/*
 * Axis directions; ChartStyle keeps one setting per direction, indexed by ordinal.
 */
package fr.pcsoft.wdjava.ui.champs.chart.model;

public enum Orientation {
	HORIZONTAL,
	VERTICAL
}
