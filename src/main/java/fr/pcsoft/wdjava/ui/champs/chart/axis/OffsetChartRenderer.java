/*
 * Draws one bar per value, each centred in its X step and running from the zero line to the value,
 * with value labels painted over the bars when enabled.
 */
package fr.pcsoft.wdjava.ui.champs.chart.axis;

import android.graphics.Canvas;
import android.graphics.Paint;

import fr.pcsoft.wdjava.ui.champs.chart.ScaleType;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartStyle;
import fr.pcsoft.wdjava.ui.champs.chart.model.ValueSet;

/**
 * Draws the values as bars between the X ticks, from zero.
 */
class OffsetChartRenderer extends ChartRenderer {

	OffsetChartRenderer(ChartModel chart) {
		super(chart);
		xAxis = new OffsetAxis(this);
		yAxis = new OffsetAxis(this);
	}

	/**
	 * Bars stand on categories: a date or time scale doesn't apply.
	 */
	@Override
	ScaleType getScaleType() {
		return ScaleType.NONE;
	}

	@Override
	void drawValues(Canvas canvas, ChartStyle style, Paint gc) {
		ValueSet values = getChart().getValues();
		float width = (float) xAxis.getScale(plotBounds);
		float zero = yOf(0);
		for (int i = 0; i < values.getNbValues(); i++) {
			float end = yOf(values.getValue(i));
			// A bar fills the middle three fifths of its step, so with width 50 it runs from
			// xOf(i)+10 to xOf(i)+40; min and max keep the top edge above the bottom edge for
			// values below zero.
			canvas.drawRect(xOf(i) + width / 5, Math.min(zero, end), xOf(i) + width * 4 / 5, Math.max(zero, end), gc);
		}
		// Labels are drawn in a second pass so that no later bar is painted over them.
		if (style.isValueVisible()) {
			for (int i = 0; i < values.getNbValues(); i++) {
				drawValueLabel(canvas, style, gc, values.getValue(i), xOf(i) + width / 2, yOf(values.getValue(i)));
			}
		}
	}
}
