/*
 * Axis used by the default renderer, with labels placed on the ticks.
 */
package fr.pcsoft.wdjava.ui.champs.chart.axis;

class PlainAxis extends AbstractAxis {
	
	final DefaultChartRenderer owner;
	
	PlainAxis(DefaultChartRenderer owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean isBetweenTicks() {
		return false;
	}
}
