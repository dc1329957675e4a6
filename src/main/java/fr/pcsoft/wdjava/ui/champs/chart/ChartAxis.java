package fr.pcsoft.wdjava.ui.champs.chart;

/**
 * Layout constants of a chart axis, in pixels.
 */
public interface ChartAxis {

	/** Length of a tick mark. */
	int TICK_LENGTH = 4;

	/** Gap between the axis line and its labels. */
	int LABEL_MARGIN = 4;

	/** Gap between two labels of a horizontal axis when judging whether they fit level. */
	int LABEL_SPACING = 6;

	/** Least gap between the ticks of a horizontal axis whose labels stand level. */
	double GRID_STEP = 40;

	/** Least gap between the ticks of a horizontal axis whose labels are turned. */
	double ROTATED_GRID_STEP = 20;

	/** Least gap between the ticks of a vertical axis. */
	double DEFAULT_GRID_STEP = 30;
}
