package fr.pcsoft.wdjava.ui.champs.chart.model;

/**
 * Chart types, each drawn by the renderer that ChartView chooses for it.
 * A model has one series of values: a stacked type draws as its plain one.
 */
public enum ChartType {
	LINE,
	BAR,
	STACKED_BAR,
	ALTERNATE,
	SPECIFIC,
	STACKED_LINE
}
