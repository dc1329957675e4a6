package fr.pcsoft.wdjava.ui.champs.chart.axis;

import fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel;

/**
 * Renderer of ChartType.ALTERNATE: drawn as the offset renderer does, bars between the X ticks.
 */
class AlternateChartRenderer extends OffsetChartRenderer {

	AlternateChartRenderer(ChartModel chart) {
		super(chart);
	}
}
