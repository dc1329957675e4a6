package fr.pcsoft.wdjava.ui.champs.chart.model;

/**
 * A chart: its values with their category labels, its parameters and its two axes.
 * Values and labels that are set take effect at the next update().
 */
public class ChartModel {

	private final ChartStyle parameters = new ChartStyle();
	private final AxisModel xAxis = new AxisModel(this, AxisType.X);
	private final AxisModel yAxis = new AxisModel(this, AxisType.Y);
	private ValueSet values = new ValueSet();
	private ValueSet newValues = values;
	private String[] labels = {};
	private String[] newLabels = labels;
	private boolean upToDate = true;

	public final ChartStyle getParameters() {
		return parameters;
	}

	public final AxisModel getXAxis() {
		return xAxis;
	}

	public final AxisModel getYAxis() {
		return yAxis;
	}

	public final ValueSet getValues() {
		return values;
	}

	/**
	 * Label of a category, null past the last one.
	 */
	public final String getLabel(int index) {
		return index < labels.length ? labels[index] : null;
	}

	public final void setValues(long... values) {
		newValues = new ValueSet(values);
		upToDate = false;
	}

	public final void setLabels(String... labels) {
		newLabels = labels.clone();
		upToDate = false;
	}

	public final boolean isUpToDate() {
		return upToDate;
	}

	public final void update() {
		values = newValues;
		labels = newLabels;
		upToDate = true;
	}
}
