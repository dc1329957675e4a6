/*
 * Lays out and draws one chart axis on an Android Canvas. computeLayout must run first: it reads
 * the value range, picks a tick step, counts the ticks and builds the label strings. It also
 * measures those labels with the given Paint to set the four padding values the renderer reserves
 * around the plot. adjustBounds can then shrink the plot so the ticks divide it evenly. drawAxis
 * walks the same tick spacing to draw the line, the ticks and the labels. Subclasses decide only
 * whether labels sit between ticks.
 */
package fr.pcsoft.wdjava.ui.champs.chart.axis;

import android.graphics.Canvas;
import android.graphics.Paint;

import fr.pcsoft.wdjava.core.debug.Debug;
import fr.pcsoft.wdjava.core.text.StringUtils;
import fr.pcsoft.wdjava.math.MathUtils;
import fr.pcsoft.wdjava.ui.champs.chart.ChartAxis;
import fr.pcsoft.wdjava.ui.champs.chart.ChartUtils;
import fr.pcsoft.wdjava.ui.champs.chart.ScaleType;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisModel;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartStyle;
import fr.pcsoft.wdjava.ui.champs.chart.model.Orientation;
import fr.pcsoft.wdjava.ui.champs.chart.model.ValueSet;
import fr.pcsoft.wdjava.ui.font.FontStyle;
import fr.pcsoft.wdjava.ui.format.ValueFormat;
import fr.pcsoft.wdjava.ui.geom.Bounds;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Abstract class for X or Y axis
 *
 */
public abstract class AbstractAxis implements ChartAxis {

	/**
	 * Entries 0 and 2 serve as SimpleDateFormat patterns for date and time labels; entries 1 and 3
	 * are the messages for the Debug assertions.
	 */
	private final static String[] FORMATS = {
		 decode(toChars(""))
		,decode(toChars(""))
		,decode(toChars(""))
		,decode(toChars(""))
	};

	protected AxisModel model;

	/**
	 * One string per label slot, rebuilt by computeLayout; null until then and again after reset.
	 */
	private String[] labels = null;
	private double tickInterval = 0;
	/**
	 * Space reserved before and after the axis along its own direction, in pixels.
	 */
	protected double startPad = 0, endPad = 0;
	protected double topPad = 0.0;
	protected double axisSize = 0.0;
	/**
	 * Labels number tickCount plus negativeTicks; negativeTicks counts the ticks below zero.
	 */
	protected int tickCount = 0, negativeTicks = 0;
	private boolean rotateLabels = false;
	
	AbstractAxis() {
	}

	/**
	 * XORs each char in place with a key that cycles over five positions, then interns the result.
	 */
	private static String decode(char[] chars) {
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char ch = chars[i];
			int key;
			switch (i % 5) {
			case 0:
				key = 90;
				break;
			case 1:
				key = 78;
				break;
			case 2:
				key = 15;
				break;
			case 3:
				key = 51;
				break;
			default:
				key = 46;
				break;
			}
			chars[i] = (char) (key ^ ch);
		}
		return new String(chars).intern();
	}

	/**
	 * A one-char array is XORed with the last key before decode runs, so decode XORs that single
	 * char twice.
	 */
	private static char[] toChars(String s) {
		char[] chars = s.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x2e;
		}
		return chars;
	}

	public final double getAxisSize() {
		return axisSize;
	}
	
	/**
	 * Pixels per data unit, e.g. a 57 px tick spacing with an interval of 20 gives 2.85; 0 when no
	 * interval is set.
	 */
	public final double getScale(Bounds padding) {
		return tickInterval != 0 ? toIndex(getAxisLength(padding)) / tickInterval : 0.0;
	}
	
	/**
	 * Pixel spacing between consecutive ticks, e.g. 400 px and 8 labels give floor(400/7) = 57;
	 * with fewer than two labels the length is returned whole.
	 */
	final int toIndex(double d) {
		int length = getLabelCount();
		return (int)Math.floor((length > 1) ? d / (length - 1) : d);
	}

	final int getAxisLength(Bounds padding) {
		return model.getOrientation() == Orientation.HORIZONTAL ? padding.getWidth() : padding.getHeight();
	}

	/**
	 * Draws the axis title, the axis line with its ticks and the labels.
	 */
	final void drawAxis(Canvas canvas, ChartStyle style, Bounds titleBounds, Bounds bounds, int x, int y, Paint gc) {
		// Without a model nothing is drawn; labels must also have been built by computeLayout
		// since the last reset, because labels.length is read below.
		if (model != null) {
			Paint.Align align = Paint.Align.LEFT;
			gc.setStyle(Paint.Style.FILL);
			gc.setStrokeWidth(1.0F);
			String title = style.getTitle(model);
			if (!StringUtils.isEmpty(title)) {
				gc.setColor(style.getTitleColor().getColor());
				((FontStyle) style.getTitleFont()).applyTo(gc);
				int titleHeight = ChartUtils.getTextHeight(gc);
				if (model.getOrientation() == Orientation.HORIZONTAL) {
					int center = bounds.getLeft() + bounds.getWidth() / 2;
					ChartUtils.drawText(canvas, title, center, !model.isOpposite() ? titleBounds.getBottom() - titleHeight : titleBounds.getTop(), Paint.Align.CENTER, gc);
				} else {
					int center = bounds.getHeight() / 2 + bounds.getTop();
					ChartUtils.drawRotatedText(canvas, title, !model.isOpposite() ? titleBounds.getLeft() : titleBounds.getRight() - titleHeight, center, Paint.Align.CENTER, gc);
				}
			}
			gc.setColor(style.getAxisColor().getColor());
			int nbLabels = getLabelCount();
			int axisLength = getAxisLength(bounds);
			boolean betweenTicks = isBetweenTicks();
			int length = labels.length;
			Debug.assertTrue(nbLabels == length, FORMATS[3]);
			if (model.getOrientation() == Orientation.HORIZONTAL) {
				int tickX = bounds.getLeft();
				// Ticks are stepped by this floored spacing, so the last tick lands on the axis
				// end only after adjustBounds has trimmed the remainder.
				int tickSpace = toIndex(axisLength);
				// An opposite axis is drawn along the top edge instead of at the given y.
				if (model.isOpposite()) {
					y = bounds.getTop();
				}
				canvas.drawLine(tickX, y, tickX + axisLength, y, gc);
				for (int i = 0; i < nbLabels; i++, tickX += tickSpace) {
					canvas.drawLine(tickX, y, tickX, y - TICK_LENGTH, gc);
				}
				int labelX = bounds.getLeft();
				gc.setColor(style.getLabelColor().getColor());
				((FontStyle) style.getLabelFont()).applyTo(gc);
				int labelHeight = ChartUtils.getTextHeight(gc);
				for (int i = 0; i < length; i++, labelX += tickSpace) {
					String label = labels[i];
					if (!StringUtils.isEmpty(label)) {
						// With betweenTicks each label is centred half a spacing after its tick,
						// in the middle of its category slot.
						int labelPos = betweenTicks ? labelX + tickSpace / 2 : labelX;
						if (rotateLabels) {
							ChartUtils.drawRotatedText(canvas, label, labelPos - labelHeight / 2, model.isOpposite() ? y - LABEL_MARGIN : y + LABEL_MARGIN, model.isOpposite() ? Paint.Align.LEFT : Paint.Align.RIGHT, gc);
						} else {
							ChartUtils.drawText(canvas, label, labelPos, model.isOpposite() ? y - LABEL_MARGIN - labelHeight : y + LABEL_MARGIN, Paint.Align.CENTER, gc);
						}
					}
				}
			} else {
				// Vertical axes run upward from the bottom edge, so positions decrease as i grows.
				int tickY = bounds.getBottom();
				int tickSpace = toIndex(axisLength);
				if (model.isOpposite()) {
					x = bounds.getRight();
				}
				canvas.drawLine(x, tickY, x, tickY - axisLength, gc);
				for (int i = 0; i < nbLabels; i++, tickY -= tickSpace) {
					canvas.drawLine(x, tickY, TICK_LENGTH + x, tickY, gc);
				}
				int labelY = bounds.getBottom();
				gc.setColor(style.getLabelColor().getColor());
				((FontStyle) style.getLabelFont()).applyTo(gc);
				int labelHeight = ChartUtils.getTextHeight(gc);
				for (int i = 0; i < length; i++, labelY -= tickSpace) {
					String label = labels[i];
					if (!StringUtils.isEmpty(label)) {
						int labelPos = betweenTicks ? labelY - tickSpace / 2 : labelY;
						if (rotateLabels) {
							ChartUtils.drawRotatedText(canvas, label, model.isOpposite() ? x + LABEL_MARGIN : x - labelHeight - LABEL_MARGIN, labelPos, Paint.Align.CENTER, gc);
						} else {
							Paint.Align labelAlign;
							int labelX;
							if (model.isOpposite()) {
								labelAlign = Paint.Align.LEFT;
								labelX = x + LABEL_MARGIN;
							} else {
								labelAlign = Paint.Align.RIGHT;
								labelX = x - LABEL_MARGIN;
							}
							ChartUtils.drawText(canvas, label, labelX, labelPos - labelHeight / 2, labelAlign, gc);
						}
					}
				}
			}
		}
	}

	/**
	 * Computes the tick interval, the labels and the margins needed around the axis.
	 */
	void computeLayout(AxisModel model, ChartStyle style, Bounds bounds, Paint gc, ScaleType scaleType) {
		double scaleY = 0.0;
		double minv = 0.0, maxv = 0.0;
		this.model = model;
		int axisLength = getAxisLength(bounds);
		
		// With a scale type the range comes from the chart's values and stays 0..0 when there are
		// none; otherwise the axis model's own bounds are used.
		if (scaleType != ScaleType.NONE) {
			ValueSet series = model.getChart().getValues();
			if (series.getNbValues() > 0) {
				minv = series.getMin();
				maxv = series.getMax();
			}
		} else {
			minv = this.model.getMin();
			maxv = this.model.getMax();
		}
	
		// Labels that rotate with orientation 4096 get ROTATED_GRID_STEP as the target pixel gap;
		// axes without label spacing use DEFAULT_GRID_STEP.
		double gridv = this.model.usesLabelSpacing() ? (style.getLabelOrientation(this.model) == 4096 ? ROTATED_GRID_STEP : GRID_STEP) : DEFAULT_GRID_STEP;
		double rangev = maxv - minv;
		Debug.assertTrue((rangev >= 0.0d), FORMATS[1]);
		// scaleY stays 0 for an empty range, which makes computeStep fall back to an interval of
		// 1.
		if (rangev > 0) {
			scaleY = (axisLength / rangev);
		}
	
		// Estimate marks
		tickInterval = style.getInterval(this.model);
		boolean decimals = this.model.hasDecimals(style);
		// A style interval of -2E09, or any scale type other than NONE, replaces the style's
		// interval with a computed step.
		if (tickInterval == -2E09
				|| scaleType != ScaleType.NONE) {
			tickInterval = computeStep(scaleY, gridv, !decimals, scaleType);
		}
		double startTick = 0, endTick = 0;
		boolean  betweenTicks = isBetweenTicks();
		if (tickInterval != 0) {
			// startTick and endTick start at 0, so these tests compare the range ends with zero.
			// For minv -30, maxv 100 and interval 20, startTick = floor(-1.5)*20 = -40 and endTick
			// = ceil(5)*20 = 100.
			if (startTick < minv) {
				startTick = Math.ceil(minv / tickInterval) * tickInterval;
			} else {
				startTick = Math.floor(minv / tickInterval) * tickInterval;
			}
			if (endTick < maxv) {
				endTick = Math.ceil(maxv / tickInterval) * tickInterval;
			} else {
				endTick = Math.floor(maxv / tickInterval) * tickInterval;
			}
			// For that example negativeTicks = 40/20 = 2 and tickCount = 100/20 + 1 = 6, giving
			// the 8 labels -40 to 100.
			if (startTick < 0.0) {
				negativeTicks = (int) (Math.abs(startTick) / tickInterval);
				tickCount = (endTick >= 0 ? ((int) Math.ceil(endTick / tickInterval)) + 1 : 1);
			} else {
				negativeTicks = 0;
				tickCount = ((int) Math.ceil(rangev / tickInterval)) + 1;
			}
			// Categories drawn between ticks need one tick more than there are slots.
			if (betweenTicks) {
				tickCount++;
			}
		} else {
			tickCount = 0;
			negativeTicks = 0;
		}
		
		// Build labels
		int nbLabels = getLabelCount();
		labels = new String[nbLabels];
		// Category labels are either dates stepped from the smallest value, one tickInterval
		// apart, or the label of every tickInterval-th category.
		if (model.hasCategoryLabels()) {
			ChartModel series = model.getChart();
			switch (ScaleTypeSwitchMap.ordinals[scaleType.ordinal()]) {
			case 1:
			case 2:
				SimpleDateFormat sdf = ((ScaleType.TIME == scaleType) ? new SimpleDateFormat(FORMATS[2]) : new SimpleDateFormat(FORMATS[0]));
				long minDate = series.getValues().getMin();
				for(int i=0; i < nbLabels; i++) {
					Date d = new Date((long) (minDate + i * tickInterval));
					labels[i] = sdf.format(d);
				}
				break;
			default:
				for(int i=0; i < nbLabels; i++) {				
					labels[i] = series.getLabel((int)(i * tickInterval));
				}
				break;
			}
		} else {
			// Numeric labels run from startTick in tickInterval steps; the style's number format
			// applies only to value axes.
			ValueFormat format = (model.isValueAxis()
							? style.getNumberFormat()
							: null);
			for(int i=0; i < nbLabels; i++, startTick+=tickInterval) {				
				labels[i] = ChartUtils.formatValue(startTick, format, decimals);
			}
		}
		
		if (nbLabels <= 0) {
			startPad = endPad = topPad = axisSize = 0.0;
		} else {
			// Estimate width of labels
			double[] labelsWidth = new double[nbLabels];
			double maxWidth = 0.0; // Size of greater label
			double totalWidth = 0.0; // Size of all labels
			((FontStyle) style.getLabelFont()).applyTo(gc);
			double labelHeight = ChartUtils.getTextHeight(gc);
			double w;
			for (int i = 0; i < nbLabels; i++) {
				String label = labels[i];
				w = StringUtils.isEmpty(label) ? 0.0 : gc.measureText(label);
				if (w > maxWidth) {
					maxWidth = w;
				}
				labelsWidth[i] = w;
				// Add space between labels
				if (i > 0) {
					totalWidth += LABEL_SPACING;
				}
				totalWidth += w;
			}
			
			int orientation = style.getLabelOrientation(this.model);
			if (orientation == 0) {
				if (this.model.getOrientation() == Orientation.HORIZONTAL) {
					// Automatic orientation rotates horizontal labels when the widest one plus 10%
					// exceeds the tick spacing, e.g. 60 px becomes 66 > 57, or when all labels
					// with their spacing exceed the axis length.
					rotateLabels = (maxWidth + (maxWidth * 10 / 100)) > toIndex(axisLength)
								|| totalWidth > axisLength;
				} else {
					rotateLabels = false;
				}
			} else {
				// Any explicit orientation other than 4096 or 16384 keeps labels horizontal.
				rotateLabels = (orientation == 4096)
								|| (orientation == 16384);
			}
			if (style.isLabelVisible(this.model)) {
				if (this.model.getOrientation() == Orientation.HORIZONTAL) {
					// Half the first label's width keeps a centred first label inside the plot;
					// rotated labels only need half the text height.
					startPad =  (rotateLabels) ? (labelHeight / 2.0) : (labelsWidth[0] / 2.0);
					// With betweenTicks the last label drawn centred is the one at nbLabels-2;
					// Math.max keeps the index valid when there is a single label.
					endPad = (rotateLabels) ? (labelHeight / 2.0) : (labelsWidth[Math.max(0, nbLabels - (betweenTicks ? 2 : 1))] / 2.0);
					// Space under a horizontal axis is the label height, or the widest label once
					// rotated, plus LABEL_MARGIN.
					axisSize = (!rotateLabels) ? labelHeight : maxWidth;
					axisSize += LABEL_MARGIN;
					topPad = 0.0;
					// An opposite axis needs that space above the plot, so it moves into topPad
					// and axisSize becomes 0.
					if (this.model.isOpposite()) {
						double swap = axisSize;
						axisSize = topPad;
						topPad = swap;
					}
				} else if (this.model.getOrientation() == Orientation.VERTICAL) {
					topPad = (rotateLabels) ? (labelsWidth[Math.max(0, nbLabels - (betweenTicks ? 2 : 1))] / 2.0) : (labelHeight / 2.0);
					axisSize = (rotateLabels) ? (labelsWidth[0] / 2.0) : (labelHeight / 2.0);
					// A vertical axis takes its label width as padding on the left, or on the
					// right once swapped for an opposite axis.
					startPad = (!rotateLabels) ? maxWidth : labelHeight;
					startPad += LABEL_MARGIN;
					endPad = 0.0;
					if (this.model.isOpposite()) {
						double swap = startPad;
						startPad = endPad;
						endPad = swap;
					}
				}
			} else {
				startPad = endPad = topPad = axisSize = 0.0;
			}
		}
	}
	
	private final double computeStep(double scale, double gridStep, boolean roundInterval, ScaleType scaleType) {
		double interval = 0.0;

		if (scale != 0) {
			// Starts from the power of ten at or above a fifth of the target gap in data units,
			// then grows it by 2, 5 or 10 until one step spans more than gridStep pixels. With
			// scale 4 and gridStep 50: 50/20 = 2.5 gives 10; 40 px is too small, 80 px is enough,
			// so the step is 20.
			interval = Math.pow(10d, Math.ceil(Math.log10(gridStep / (5 * scale))));
			if (interval * scale > gridStep) {
				// interval was too big !!
			} else if (2 * interval * scale > gridStep) {
				interval *= 2;
			} else if (5 * interval * scale > gridStep) {
				interval *= 5;
			} else {
				interval *= 10;
			}
			// roundInterval is set when the axis shows no decimals; date scale types are aligned
			// to a unit through MathUtils.alignToUnit, other types are rounded up to a whole
			// number.
			if (roundInterval) {
				switch (ScaleTypeSwitchMap.ordinals[scaleType.ordinal()]) {
				case 1:
					interval = MathUtils.alignToUnit(interval, 8.64E07);
					break;
				case 2:
					interval = MathUtils.alignToUnit(interval, 3.6E06);
					break;
				default:
					interval = Math.ceil(interval);
				}
			}
		} else {
			interval = 1;
		}

		return interval;
	}
	
	/**
	 * Trims the plot so its length is an exact multiple of the tick spacing. For 400 px and 8
	 * labels, 7*57 = 399 leaves 1 px, so the right edge moves left by 1, or the top moves down by
	 * 1 on a vertical axis.
	 */
	final void adjustBounds(Bounds padding) {
		int axisLength = getAxisLength(padding);
		int labelNb = getLabelCount();
		if (labelNb > 1) {
			int remainder = axisLength 
								- (labelNb - 1) 
								* (int)Math.floor((double)axisLength / (labelNb - 1));
			// Adjust width or height so divisible by marks number
			if (remainder != 0) {
				if (model.getOrientation() == Orientation.HORIZONTAL) {
					padding.setRight(padding.getRight() - remainder);
				} else {
					padding.setTop(padding.getTop() + remainder);
				}
			}
		}
	}
	
	public final double getStartPad() {
		return startPad;
	}

	public abstract boolean isBetweenTicks();
	public final int getTickCount() {return tickCount;}
	public final int getNegativeTicks() {return negativeTicks;}
	public final int getLabelCount() {return getTickCount() + getNegativeTicks();}

	public final double getEndPad() {
		return endPad;
	}

	public final AxisModel getModel() {
		return model;
	}

	/**
	 * Drops the labels and model; drawAxis then does nothing until computeLayout runs again.
	 */
	public void reset() {
		labels = null;
		model = null;
	}

	public final double getTopPad() {
		return topPad;
	}

	public final double getTickInterval() {
		return tickInterval;
	}
}
