/*
 * Axis that adds space so a value label fits above the highest value and below the lowest one.
 * After the base layout it compares the pixels the ticks already cover with the value's height
 * plus one text line, and grows topPad or axisSize by any shortfall. Category axes of type X or X2
 * place labels between ticks.
 */
package fr.pcsoft.wdjava.ui.champs.chart.axis;

import android.graphics.Paint;

import fr.pcsoft.wdjava.ui.champs.chart.ChartUtils;
import fr.pcsoft.wdjava.ui.champs.chart.ScaleType;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisModel;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisType;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartStyle;
import fr.pcsoft.wdjava.ui.font.FontStyle;
import fr.pcsoft.wdjava.ui.geom.Bounds;

/**
 * Axis leaving room for the value labels above the highest and below the lowest value.
 */
class OffsetAxis extends AbstractAxis {
	
	final OffsetChartRenderer owner;
	
	OffsetAxis(OffsetChartRenderer owner) {
		this.owner = owner;
	}
	
	@Override
	void computeLayout(AxisModel model, ChartStyle style, Bounds bounds, Paint gc, ScaleType scaleType) {
		super.computeLayout(model, style, bounds, gc, scaleType);

		// Runs only for a value axis whose value labels are visible; it reads owner.plotBounds,
		// which the renderer must have set before this call.
		if (model.isValueAxis()
				&& style.isValueVisible()) {
			((FontStyle) style.getLabelFont()).applyTo(gc);
			int h = ChartUtils.getTextHeight(gc);
			// Add remaining height of text label on top and bottom
			double minv = model.getMin();
			double maxv = model.getMax();
			int heightOfMark = toIndex(getAxisLength(owner.plotBounds));

			// Tick spacing 57 with tickCount 6 covers 285 px above zero. A maximum of 100 at 2.85
			// px per unit plus a 14 px label needs 299 px, so topPad grows by 14.
			if (maxv > 0) {
				int initialSpace = heightOfMark * (tickCount - 1);
				int finalSpace = h + (int) Math.ceil(maxv * getScale(owner.plotBounds));
				if (finalSpace > initialSpace) {
					topPad += (finalSpace - initialSpace);
				}
			}
			// The same check runs below zero against the negative ticks, growing axisSize.
			if (minv < 0) {
				int initialSpace = negativeTicks * heightOfMark;
				int finalSpace = h + (int) Math.ceil(Math.abs(minv) * getScale(owner.plotBounds));
				if (finalSpace > initialSpace) {
					axisSize += (finalSpace - initialSpace);
				}
			}
		}
	}

	@Override
	public boolean isBetweenTicks() {
		AxisType type = model.getType();
		return type == AxisType.X
				|| type == AxisType.X2;
	}
}
