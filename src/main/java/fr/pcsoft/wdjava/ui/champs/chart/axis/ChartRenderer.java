package fr.pcsoft.wdjava.ui.champs.chart.axis;

import android.graphics.Canvas;
import android.graphics.Paint;

import fr.pcsoft.wdjava.core.text.StringUtils;
import fr.pcsoft.wdjava.ui.champs.chart.ChartAxis;
import fr.pcsoft.wdjava.ui.champs.chart.ChartUtils;
import fr.pcsoft.wdjava.ui.champs.chart.ScaleType;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisModel;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartStyle;
import fr.pcsoft.wdjava.ui.champs.chart.model.ValueSet;
import fr.pcsoft.wdjava.ui.geom.Bounds;

/**
 * Draws a chart: lays out its X and Y axes around the plot area, draws them, then the values in the plot area.
 */
public abstract class ChartRenderer {

	/** Room left around the chart, in pixels. */
	private static final int MARGIN = 8;

	private final ChartModel chart;
	AbstractAxis xAxis, yAxis;
	/** Area inside the axes, where the values are drawn. */
	Bounds plotBounds;

	ChartRenderer(ChartModel chart) {
		this.chart = chart;
	}

	public final ChartModel getChart() {
		return chart;
	}

	public final void draw(Canvas canvas, int width, int height) {
		ChartStyle style = chart.getParameters();
		Paint gc = new Paint(Paint.ANTI_ALIAS_FLAG);
		Bounds titleBounds = new Bounds(MARGIN, MARGIN, width - MARGIN, height - MARGIN);
		layout(style, titleBounds, gc);
		xAxis.drawAxis(canvas, style, titleBounds, plotBounds, plotBounds.getLeft(), plotBounds.getBottom(), gc);
		yAxis.drawAxis(canvas, style, titleBounds, plotBounds, plotBounds.getLeft(), plotBounds.getBottom(), gc);
		gc.setColor(style.getValueColor().getColor());
		drawValues(canvas, style, gc);
	}

	/**
	 * Takes the room of the axis titles, then that of the axes' labels: the second pass
	 * lays the axes out again in the plot area that the first one left.
	 */
	private void layout(ChartStyle style, Bounds titleBounds, Paint gc) {
		AxisModel x = chart.getXAxis(), y = chart.getYAxis();
		style.getTitleFont().applyTo(gc);
		int titleRoom = ChartUtils.getTextHeight(gc) + ChartAxis.LABEL_MARGIN;
		int xTitle = StringUtils.isEmpty(style.getTitle(x)) ? 0 : titleRoom;
		int yTitle = StringUtils.isEmpty(style.getTitle(y)) ? 0 : titleRoom;
		Bounds area = inset(titleBounds, y.isOpposite() ? 0 : yTitle, x.isOpposite() ? xTitle : 0,
				y.isOpposite() ? yTitle : 0, x.isOpposite() ? 0 : xTitle);
		plotBounds = area;
		for (int pass = 0; pass < 2; pass++) {
			xAxis.computeLayout(x, style, plotBounds, gc, getScaleType());
			yAxis.computeLayout(y, style, plotBounds, gc, ScaleType.NONE);
			plotBounds = inset(area, Math.max(xAxis.getStartPad(), yAxis.getStartPad()),
					Math.max(xAxis.getTopPad(), yAxis.getTopPad()),
					Math.max(xAxis.getEndPad(), yAxis.getEndPad()),
					Math.max(xAxis.getAxisSize(), yAxis.getAxisSize()));
		}
		xAxis.adjustBounds(plotBounds);
		yAxis.adjustBounds(plotBounds);
	}

	private static Bounds inset(Bounds bounds, double left, double top, double right, double bottom) {
		return new Bounds(bounds.getLeft() + (int) Math.ceil(left), bounds.getTop() + (int) Math.ceil(top),
				bounds.getRight() - (int) Math.ceil(right), bounds.getBottom() - (int) Math.ceil(bottom));
	}

	/**
	 * Scale of the X axis, from the chart's parameters.
	 */
	ScaleType getScaleType() {
		return chart.getParameters().getScaleType();
	}

	/**
	 * Draws the values in the plot area, in the paint's colour.
	 */
	abstract void drawValues(Canvas canvas, ChartStyle style, Paint gc);

	/**
	 * Position of value i on the X axis: its category, or on a date or time scale, the value itself.
	 */
	final float xOf(int i) {
		ValueSet values = chart.getValues();
		double position = getScaleType() == ScaleType.NONE ? i : values.getValue(i) - values.getMin();
		return (float) (plotBounds.getLeft() + position * xAxis.getScale(plotBounds));
	}

	final float yOf(double value) {
		double lowest = -yAxis.getNegativeTicks() * yAxis.getTickInterval();
		return (float) (plotBounds.getBottom() - (value - lowest) * yAxis.getScale(plotBounds));
	}

	/**
	 * Writes a value above the point at (x, y), or below it when the value is negative.
	 */
	final void drawValueLabel(Canvas canvas, ChartStyle style, Paint gc, long value, float x, float y) {
		style.getLabelFont().applyTo(gc);
		gc.setColor(style.getLabelColor().getColor());
		String text = ChartUtils.formatValue(value, style.getNumberFormat(), chart.getYAxis().hasDecimals(style));
		int top = Math.round(value < 0 ? y : y - ChartUtils.getTextHeight(gc));
		ChartUtils.drawText(canvas, text, Math.round(x), top, Paint.Align.CENTER, gc);
	}

	public void release() {
		xAxis.reset();
		yAxis.reset();
	}
}
