/*
 * Line renderer: both axes are plain, and drawValues joins all values with one stroked path, then
 * labels each point when values are visible.
 */
package fr.pcsoft.wdjava.ui.champs.chart.axis;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartStyle;
import fr.pcsoft.wdjava.ui.champs.chart.model.ValueSet;

/**
 * Draws the values as a line through their points, which stand on the X ticks.
 */
class DefaultChartRenderer extends ChartRenderer {

	/**
	 * Stroke width in pixels of the value line.
	 */
	private static final float LINE_WIDTH = 2;

	DefaultChartRenderer(ChartModel chart) {
		super(chart);
		xAxis = new PlainAxis(this);
		yAxis = new PlainAxis(this);
	}

	@Override
	void drawValues(Canvas canvas, ChartStyle style, Paint gc) {
		ValueSet values = getChart().getValues();
		Path line = new Path();
		for (int i = 0; i < values.getNbValues(); i++) {
			// The first value starts the path and each later one extends it; with no values the
			// path stays empty.
			if (i == 0) {
				line.moveTo(xOf(i), yOf(values.getValue(i)));
			} else {
				line.lineTo(xOf(i), yOf(values.getValue(i)));
			}
		}
		gc.setStyle(Paint.Style.STROKE);
		gc.setStrokeWidth(LINE_WIDTH);
		canvas.drawPath(line, gc);
		// Restores FILL so the label text drawn next is filled, not outlined.
		gc.setStyle(Paint.Style.FILL);
		if (style.isValueVisible()) {
			for (int i = 0; i < values.getNbValues(); i++) {
				drawValueLabel(canvas, style, gc, values.getValue(i), xOf(i), yOf(values.getValue(i)));
			}
		}
	}
}
