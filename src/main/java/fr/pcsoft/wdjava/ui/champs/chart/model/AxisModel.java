package fr.pcsoft.wdjava.ui.champs.chart.model;

/**
 * An axis of a chart: the horizontal one shows the categories, the vertical one the values from zero.
 */
public class AxisModel {

	private final ChartModel chart;
	private AxisType type;

	AxisModel(ChartModel chart, AxisType type) {
		this.chart = chart;
		this.type = type;
	}

	public final ChartModel getChart() {
		return chart;
	}

	public final AxisType getType() {
		return type;
	}

	/**
	 * X2 or Y2 puts the axis on the opposite side.
	 */
	public final void setType(AxisType type) {
		this.type = type;
	}

	public final Orientation getOrientation() {
		return type == AxisType.X || type == AxisType.X2 ? Orientation.HORIZONTAL : Orientation.VERTICAL;
	}

	public final boolean isOpposite() {
		return type == AxisType.X2 || type == AxisType.Y2;
	}

	public final boolean isValueAxis() {
		return getOrientation() == Orientation.VERTICAL;
	}

	public final boolean hasCategoryLabels() {
		return !isValueAxis();
	}

	/**
	 * Whether the ticks are spaced by the width of the labels.
	 */
	public final boolean usesLabelSpacing() {
		return getOrientation() == Orientation.HORIZONTAL;
	}

	public final double getMin() {
		return isValueAxis() ? Math.min(0, chart.getValues().getMin()) : 0;
	}

	public final double getMax() {
		ValueSet values = chart.getValues();
		return isValueAxis() ? Math.max(0, values.getMax()) : Math.max(0, values.getNbValues() - 1);
	}

	/**
	 * Whether the labels show decimals, so that the tick interval may be fractional.
	 */
	public final boolean hasDecimals(ChartStyle style) {
		return isValueAxis()
				&& style.getNumberFormat() != null
				&& style.getNumberFormat().hasDecimals();
	}
}
