/*
 * Checks how chart axes lay themselves out: the tick interval and count, ticks below zero, label
 * counts, the pads kept for labels on each side, and how bounds are trimmed. Each test builds an
 * updated ChartModel with chart, lays an axis out over a box with laidOut, and reads the results
 * back from the axis. After each change to the style, the axis is laid out again before it is
 * read.
 */
package fr.pcsoft.wdjava.ui.champs.chart.axis;

import static org.junit.Assert.assertEquals;

import android.graphics.Paint;

import fr.pcsoft.wdjava.ui.champs.chart.ChartAxis;
import fr.pcsoft.wdjava.ui.champs.chart.ChartUtils;
import fr.pcsoft.wdjava.ui.champs.chart.ScaleType;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisModel;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisType;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel;
import fr.pcsoft.wdjava.ui.format.ValueFormat;
import fr.pcsoft.wdjava.ui.geom.Bounds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode gives real text metrics, which the pad checks compare against.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AxisLayoutTest {

	/**
	 * Three labels are set whatever the number of values, and update runs before any axis is laid
	 * out.
	 */
	static ChartModel chart(long... values) {
		ChartModel chart = new ChartModel();
		chart.setValues(values);
		chart.setLabels("A", "B", "C");
		chart.update();
		return chart;
	}

	/**
	 * Lays the axis out with no scale type and a fresh anti-aliased Paint, and returns the same
	 * axis so a getter can follow the call.
	 */
	static <A extends AbstractAxis> A laidOut(A axis, AxisModel model, Bounds bounds) {
		axis.computeLayout(model, model.getChart().getParameters(), bounds, new Paint(Paint.ANTI_ALIAS_FLAG), ScaleType.NONE);
		return axis;
	}

	/**
	 * Lays out a value axis over a 300 by 300 box, with no owner.
	 */
	static AbstractAxis valueAxis(ChartModel chart) {
		return laidOut(new PlainAxis(null), chart.getYAxis(), new Bounds(0, 0, 300, 300));
	}

	@Test
	public void theIntervalIsTheFirstOneTwoOrFiveTimesAPowerOfTenWhoseTicksAreMoreThanTheGridStepApart() {
		// 300 pixels, ticks more than DEFAULT_GRID_STEP (30) apart
		AbstractAxis axis = valueAxis(chart(900));
		// 900 by 100 gives ticks from 0 to 900: nine gaps of about 33 px, which is above 30.
		assertEquals(100, axis.getTickInterval(), 0);
		assertEquals(10, axis.getTickCount());
		axis = valueAxis(chart(1000));
		// 1000 by 100 would give ten gaps of exactly 30 px, which is not more than the step, so
		// 200 is taken: ticks from 0 to 1000, five gaps of 60 px.
		assertEquals(200, axis.getTickInterval(), 0);
		assertEquals(6, axis.getTickCount());
		// without decimals the interval is whole
		ChartModel chart = chart(3);
		assertEquals(1, valueAxis(chart).getTickInterval(), 0);
		chart.getParameters().setNumberFormat(new ValueFormat("0.0"));
		axis = valueAxis(chart);
		// With one decimal, 0.2 would give 15 gaps of 20 px, so 0.5 is chosen: seven ticks from 0
		// to 3, six gaps of 50 px.
		assertEquals(0.5, axis.getTickInterval(), 0);
		assertEquals(7, axis.getTickCount());
	}

	@Test
	public void ticksBelowZeroAndBetweenCategoriesAreCounted() {
		ChartModel chart = chart(-35, 50);
		chart.getParameters().setInterval(chart.getYAxis(), 20);
		AbstractAxis axis = valueAxis(chart);
		// From -35 to 50 by 20, the ticks -20 and -40 lie below zero, while 0, 20, 40 and 60 make
		// up the tick count, so the count leaves out the negative ticks.
		assertEquals(2, axis.getNegativeTicks());
		assertEquals(4, axis.getTickCount());
		chart = chart(-10, -50);
		chart.getParameters().setInterval(chart.getYAxis(), 20);
		axis = valueAxis(chart);
		// With all values negative, -20, -40 and -60 lie below zero, and only the zero tick is
		// left in the count.
		assertEquals(3, axis.getNegativeTicks());
		assertEquals(1, axis.getTickCount());
		chart = chart(5, 6, 7);
		Bounds bounds = new Bounds(0, 0, 300, 300);
		// With three categories, the plain axis puts a label on each, and the offset axis one
		// more, for ticks between and around them.
		assertEquals(3, laidOut(new PlainAxis(null), chart.getXAxis(), bounds).getLabelCount());
		assertEquals(4, laidOut(new OffsetAxis(null), chart.getXAxis(), bounds).getLabelCount());
	}

	@Test
	public void thePadsHoldTheLabelsOnTheAxisSide() {
		ChartModel chart = chart(1000);
		Paint gc = new Paint(Paint.ANTI_ALIAS_FLAG);
		chart.getParameters().getLabelFont().applyTo(gc);
		int height = ChartUtils.getTextHeight(gc);
		AbstractAxis y = valueAxis(chart);
		// On the left, the start pad is the widest value label plus the margin, and half a text
		// height is kept both on top and in the axis size.
		assertEquals(gc.measureText("1000") + ChartAxis.LABEL_MARGIN, y.getStartPad(), 0.01);
		assertEquals(height / 2.0, y.getTopPad(), 0.01);
		assertEquals(height / 2.0, y.getAxisSize(), 0.01);
		chart.getYAxis().setType(AxisType.Y2);
		y = valueAxis(chart);
		// On the Y2 side, the label room moves from the start pad to the end pad.
		assertEquals(0, y.getStartPad(), 0);
		assertEquals(gc.measureText("1000") + ChartAxis.LABEL_MARGIN, y.getEndPad(), 0.01);
		Bounds bounds = new Bounds(0, 0, 300, 300);
		AbstractAxis x = laidOut(new PlainAxis(null), chart.getXAxis(), bounds);
		// Half the width of the first category label is kept before the start.
		assertEquals(gc.measureText("A") / 2, x.getStartPad(), 0.01);
		assertEquals(height + ChartAxis.LABEL_MARGIN, x.getAxisSize(), 0.01);
		chart.getXAxis().setType(AxisType.X2);
		x = laidOut(new PlainAxis(null), chart.getXAxis(), bounds);
		// On X2, the label row moves from below the axis into the top pad.
		assertEquals(0, x.getAxisSize(), 0);
		assertEquals(height + ChartAxis.LABEL_MARGIN, x.getTopPad(), 0.01);
		chart.getParameters().setLabelOrientation(chart.getXAxis(), 4096);
		x = laidOut(new PlainAxis(null), chart.getXAxis(), bounds);
		// Turned by orientation 4096, a label swaps height and width: half a height at the start,
		// and a whole width plus margin on top.
		assertEquals(height / 2.0, x.getStartPad(), 0.01);
		assertEquals(0, x.getAxisSize(), 0);
		assertEquals(gc.measureText("A") + ChartAxis.LABEL_MARGIN, x.getTopPad(), 0.01);
	}

	@Test
	public void adjustBoundsMakesTheAxisLengthAWholeNumberOfTickGaps() {
		ChartModel chart = chart(5, 6, 7, 8);
		Bounds bounds = new Bounds(0, 0, 301, 303);
		// Four categories give three gaps, so the width of 301 px drops to 300, a multiple of 3.
		laidOut(new PlainAxis(null), chart.getXAxis(), bounds).adjustBounds(bounds);
		assertEquals(300, bounds.getRight());
		AbstractAxis y = laidOut(new PlainAxis(null), chart.getYAxis(), bounds);
		y.adjustBounds(bounds);
		// The height is trimmed from the top, so the bottom stays at 303.
		assertEquals(0, bounds.getHeight() % (y.getLabelCount() - 1));
		assertEquals(303, bounds.getBottom());
	}

	@Test
	public void theOffsetValueAxisMakesRoomForValueLabelsPastItsEndTicks() {
		ChartModel chart = chart(-40, 100);
		chart.getParameters().setInterval(chart.getYAxis(), 20);
		OffsetChartRenderer owner = new OffsetChartRenderer(chart);
		owner.plotBounds = new Bounds(0, 0, 300, 300);
		AbstractAxis plain = laidOut(new OffsetAxis(owner), chart.getYAxis(), owner.plotBounds);
		chart.getParameters().setValueVisible(true);
		AbstractAxis room = laidOut(new OffsetAxis(owner), chart.getYAxis(), owner.plotBounds);
		Paint gc = new Paint();
		chart.getParameters().getLabelFont().applyTo(gc);
		int height = ChartUtils.getTextHeight(gc);
		// Showing values adds one text height above the top tick and one to the axis size, which
		// makes room for value labels past both end ticks.
		assertEquals(plain.getTopPad() + height, room.getTopPad(), 0.01);
		assertEquals(plain.getAxisSize() + height, room.getAxisSize(), 0.01);
	}
}
