package fr.pcsoft.wdjava.ui.champs.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import fr.pcsoft.wdjava.ui.format.ValueFormat;

import java.text.DecimalFormat;

/**
 * Text drawing and value formatting of the charts.
 */
public final class ChartUtils {

	private ChartUtils() {
	}

	/**
	 * Height of a line of text in the paint's font.
	 */
	public static int getTextHeight(Paint gc) {
		Paint.FontMetrics metrics = gc.getFontMetrics();
		return (int) Math.ceil(metrics.descent - metrics.ascent);
	}

	/**
	 * Draws text whose top is at y, aligned on x.
	 */
	public static void drawText(Canvas canvas, String text, int x, int y, Paint.Align align, Paint gc) {
		gc.setTextAlign(align);
		canvas.drawText(text, x, y - gc.ascent(), gc);
	}

	/**
	 * Draws text reading upwards, the top of its letters at x, aligned on y:
	 * LEFT starts at y, CENTER is centered on y, RIGHT ends at y.
	 */
	public static void drawRotatedText(Canvas canvas, String text, int x, int y, Paint.Align align, Paint gc) {
		canvas.save();
		canvas.rotate(-90, x, y);
		drawText(canvas, text, x, y, align, gc);
		canvas.restore();
	}

	/**
	 * Formats a value with the given format, else as a whole number or with the decimals it has.
	 */
	public static String formatValue(double value, ValueFormat format, boolean decimals) {
		if (format != null) {
			return format.format(value);
		}
		return new DecimalFormat(decimals ? "0.######" : "0").format(value);
	}
}
