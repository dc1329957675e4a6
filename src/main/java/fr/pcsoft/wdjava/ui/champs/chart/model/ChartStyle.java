/*
 * Stores a chart's drawing parameters, keeping the axis-dependent ones (title, tick interval,
 * label orientation) in two-slot arrays picked by the axis orientation rather than by the axis
 * itself. Every getter and setter reads or writes in place, and the colours and fonts are fixed
 * instances handed out as they are.
 */
package fr.pcsoft.wdjava.ui.champs.chart.model;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;

import fr.pcsoft.wdjava.ui.champs.chart.ScaleType;
import fr.pcsoft.wdjava.ui.font.FontStyle;
import fr.pcsoft.wdjava.ui.format.ValueFormat;

import java.util.Arrays;

/**
 * Parameters of a chart: its type and scale, and how its axes, labels and values look.
 * The settings of an axis are kept by its orientation, so that they stay when it moves to the opposite side.
 */
public class ChartStyle {

	/**
	 * A new style draws a line chart with no date or time scale.
	 */
	private ChartType chartType = ChartType.LINE;
	private ScaleType scaleType = ScaleType.NONE;
	/**
	 * One slot per Orientation; a title stays null until it is set.
	 */
	private final String[] titles = new String[Orientation.values().length];
	/** -2E09: computed from the axis length. */
	private final double[] intervals = new double[Orientation.values().length];
	/** 0: level, or turned when the labels don't fit; 4096 or 16384: turned; other: level. */
	private final int[] labelOrientations = new int[Orientation.values().length];
	/**
	 * Null is allowed: AxisModel.hasDecimals then treats the value labels as whole numbers.
	 */
	private ValueFormat numberFormat = null;
	/**
	 * OffsetChartRenderer paints value labels only when this is true.
	 */
	private boolean valueVisible = false;
	/**
	 * Final drawables returned as they are, so changing the colour of one that a getter returns
	 * changes this style.
	 */
	private final ColorDrawable titleColor = new ColorDrawable(Color.BLACK);
	private final ColorDrawable axisColor = new ColorDrawable(Color.GRAY);
	private final ColorDrawable labelColor = new ColorDrawable(Color.BLACK);
	private final ColorDrawable valueColor = new ColorDrawable(Color.BLUE);
	/**
	 * Sizes are in pixels, since FontStyle.applyTo passes them to Paint.setTextSize.
	 */
	private final FontStyle titleFont = new FontStyle(Typeface.DEFAULT_BOLD, 16);
	private final FontStyle labelFont = new FontStyle(Typeface.DEFAULT, 12);

	ChartStyle() {
		// Without this fill, both interval slots would start at Java's default of 0.
		Arrays.fill(intervals, -2E09);
	}

	public final ChartType getChartType() {
		return chartType;
	}

	public final void setChartType(ChartType chartType) {
		this.chartType = chartType;
	}

	public final ScaleType getScaleType() {
		return scaleType;
	}

	public final void setScaleType(ScaleType scaleType) {
		this.scaleType = scaleType;
	}

	public final String getTitle(AxisModel axis) {
		// An axis of type Y2 reads slot 1, the same slot as Y, because both are VERTICAL.
		return titles[axis.getOrientation().ordinal()];
	}

	public final void setTitle(AxisModel axis, String title) {
		titles[axis.getOrientation().ordinal()] = title;
	}

	public final double getInterval(AxisModel axis) {
		return intervals[axis.getOrientation().ordinal()];
	}

	public final void setInterval(AxisModel axis, double interval) {
		intervals[axis.getOrientation().ordinal()] = interval;
	}

	public final int getLabelOrientation(AxisModel axis) {
		return labelOrientations[axis.getOrientation().ordinal()];
	}

	public final void setLabelOrientation(AxisModel axis, int orientation) {
		labelOrientations[axis.getOrientation().ordinal()] = orientation;
	}

	/**
	 * The labels of both axes are shown.
	 */
	public final boolean isLabelVisible(AxisModel axis) {
		return true;
	}

	public final ValueFormat getNumberFormat() {
		return numberFormat;
	}

	public final void setNumberFormat(ValueFormat numberFormat) {
		this.numberFormat = numberFormat;
	}

	public final boolean isValueVisible() {
		return valueVisible;
	}

	public final void setValueVisible(boolean valueVisible) {
		this.valueVisible = valueVisible;
	}

	public final ColorDrawable getTitleColor() {
		return titleColor;
	}

	public final ColorDrawable getAxisColor() {
		return axisColor;
	}

	public final ColorDrawable getLabelColor() {
		return labelColor;
	}

	public final ColorDrawable getValueColor() {
		return valueColor;
	}

	public final FontStyle getTitleFont() {
		return titleFont;
	}

	public final FontStyle getLabelFont() {
		return labelFont;
	}
}
