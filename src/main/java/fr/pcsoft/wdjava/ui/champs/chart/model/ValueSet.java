package fr.pcsoft.wdjava.ui.champs.chart.model;

/**
 * The values of a chart's series, whole numbers (milliseconds on a date or time scale).
 */
public class ValueSet {

	private final long[] values;

	public ValueSet(long... values) {
		this.values = values.clone();
	}

	public final int getNbValues() {
		return values.length;
	}

	public final long getValue(int index) {
		return values[index];
	}

	/**
	 * Lowest value, 0 when there is none.
	 */
	public final long getMin() {
		long min = values.length > 0 ? values[0] : 0;
		for (long value : values) {
			min = Math.min(min, value);
		}
		return min;
	}

	/**
	 * Highest value, 0 when there is none.
	 */
	public final long getMax() {
		long max = values.length > 0 ? values[0] : 0;
		for (long value : values) {
			max = Math.max(max, value);
		}
		return max;
	}
}
