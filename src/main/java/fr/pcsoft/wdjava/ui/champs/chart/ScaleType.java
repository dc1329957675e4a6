package fr.pcsoft.wdjava.ui.champs.chart;

/**
 * Scale of the X axis: categories, or the values read as dates or times (milliseconds).
 */
public enum ScaleType {
	NONE,
	DATE,
	TIME
}
