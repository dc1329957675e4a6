package fr.pcsoft.wdjava.ui.champs.chart.axis;

import fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel;

/**
 * Renderer of ChartType.SPECIFIC: drawn as the default renderer does, a line through the values.
 */
class SpecificChartRenderer extends DefaultChartRenderer {

	SpecificChartRenderer(ChartModel chart) {
		super(chart);
	}
}
