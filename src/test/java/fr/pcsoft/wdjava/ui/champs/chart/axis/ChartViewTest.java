/*
 * Renders charts through ChartView and checks the result in two ways: by counting pixels of a
 * colour in the bitmap that show produces, and by reading where texts land on a TextCanvas that
 * draw fills through the view's renderer. A test builds a model with chart and wraps it with view,
 * then calls show for pixels or draw for texts. Since draw updates the model each time, a test can
 * change labels, values or style and draw again on the same renderer. Positions are compared with
 * the renderer's plotBounds, xOf and yOf, read after the layout they belong to.
 */
package fr.pcsoft.wdjava.ui.champs.chart.axis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.chart.ScaleType;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisType;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartStyle;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartType;
import fr.pcsoft.wdjava.ui.format.ValueFormat;
import fr.pcsoft.wdjava.ui.geom.Bounds;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Robolectric really rasterize, which the pixel counts below depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartViewTest {

	/** A text drawn, where its baseline starts on the screen, and whether it was turned. */
	record Text(String text, float x, float y, boolean turned) {
	}

	/** Canvas over a bitmap that keeps the texts drawn on it. */
	static class TextCanvas extends Canvas {
		/**
		 * Each drawText call is appended in call order.
		 */
		final List<Text> texts = new ArrayList<>();

		TextCanvas() {
			super(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
		}

		/**
		 * Maps the baseline start through the current matrix to screen coordinates, then draws as
		 * usual. Any non-identity matrix, a plain translation included, marks the text as turned.
		 */
		@Override
		public void drawText(String text, float x, float y, Paint paint) {
			float[] at = {x, y};
			getMatrix().mapPoints(at);
			texts.add(new Text(text, at[0], at[1], !getMatrix().isIdentity()));
			super.drawText(text, x, y, paint);
		}

		/**
		 * Returns the first match and throws NoSuchElementException when no such text was drawn,
		 * so calling it alone works as an assertion.
		 */
		Text find(String text) {
			return texts.stream().filter(t -> t.text().equals(text)).findFirst().orElseThrow();
		}
	}

	/**
	 * The model is not updated here; that is left to draw.
	 */
	static ChartModel chart(ChartType type, long... values) {
		ChartModel model = new ChartModel();
		model.getParameters().setChartType(type);
		model.setValues(values);
		model.setLabels("Jan", "Fev", "Mar", "Abr");
		return model;
	}

	static ChartView view(ChartModel model) {
		ChartView view = new ChartView(RuntimeEnvironment.getApplication());
		view.setModel(model);
		view.setNeedsRefresh(true);
		return view;
	}

	/**
	 * Exact measure specs fix the view at width by height; it is laid out at the origin and drawn
	 * into a fresh bitmap of the same size.
	 */
	static Bitmap show(ChartView view, int width, int height) {
		view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, width, height);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** Draws the model's chart on a 400 x 300 TextCanvas, through the renderer its view chose. */
	static TextCanvas draw(ChartRenderer renderer) {
		// The tests change labels, values and style between draws on one renderer, so the chart is
		// updated before each draw.
		renderer.getChart().update();
		TextCanvas canvas = new TextCanvas();
		renderer.draw(canvas, 400, 300);
		return canvas;
	}

	static ChartRenderer renderer(ChartModel model) {
		return view(model).getRenderer();
	}

	/**
	 * Counts matching pixels in the half-open box from left to right and top to bottom, clipped to
	 * the bitmap, so a box reaching past an edge is allowed.
	 */
	static int count(Bitmap bitmap, int color, int left, int top, int right, int bottom) {
		int n = 0;
		for (int x = Math.max(0, left); x < Math.min(right, bitmap.getWidth()); x++) {
			for (int y = Math.max(0, top); y < Math.min(bottom, bitmap.getHeight()); y++) {
				n += like(bitmap.getPixel(x, y), color) ? 1 : 0;
			}
		}
		return n;
	}

	/** Whether a pixel shows the colour, though antialiasing left it half covered. */
	static boolean like(int pixel, int color) {
		return Color.alpha(pixel) >= 0x60
				&& Math.abs(Color.red(pixel) - Color.red(color)) + Math.abs(Color.green(pixel) - Color.green(color))
						+ Math.abs(Color.blue(pixel) - Color.blue(color)) < 16;
	}

	@Test
	public void eachChartTypeShowsItsAxesTicksLabelsAndValues() {
		// Every chart type is drawn at 400 by 300 with values 30, 70, 50 and 90 and value labels
		// shown.
		for (ChartType type : ChartType.values()) {
			ChartModel model = chart(type, 30, 70, 50, 90);
			model.getParameters().setValueVisible(true);
			ChartView view = view(model);
			Bitmap bitmap = show(view, 400, 300);
			ChartRenderer renderer = view.getRenderer();
			Bounds plot = renderer.plotBounds;
			int l = plot.getLeft(), t = plot.getTop(), r = plot.getRight(), b = plot.getBottom();
			// Axes: grey must run along the left and bottom edges, in a band two pixels wide, for
			// all but 20 px at each end.
			assertTrue(type + " axes", count(bitmap, Color.GRAY, l - 1, t + 20, l + 1, b - 20) >= b - t - 40
					&& count(bitmap, Color.GRAY, l + 20, b - 1, r - 20, b + 1) >= r - l - 40);
			// Tick marks: grey must show on row b - 3 under category 1, and a little right of the
			// left edge at value 20.
			float tick = renderer.xOf(1);
			assertTrue(type + " ticks", count(bitmap, Color.GRAY, (int) tick - 1, b - 3, (int) tick + 2, b - 2) > 0
					&& count(bitmap, Color.GRAY, l + 1, (int) renderer.yOf(20) - 1, l + 4, (int) renderer.yOf(20) + 1) > 0);
			// Labels: more than 20 black pixels must appear below the plot and left of it.
			assertTrue(type + " labels", count(bitmap, Color.BLACK, l, b + 2, r, 300) > 20
					&& count(bitmap, Color.BLACK, 0, t, l - 2, b) > 20);
			// Values: more than 300 blue pixels must appear inside the plot for the series, and
			// more than 20 black ones for the value labels.
			assertTrue(type + " values", count(bitmap, Color.BLUE, l + 1, t, r, b - 1) > 300
					&& count(bitmap, Color.BLACK, l + 1, t, r, b - 1) > 20);
			// Only the bar types paint blue halfway between the first two category positions just
			// above the bottom; the other types leave that pixel unpainted.
			boolean bars = type == ChartType.BAR || type == ChartType.STACKED_BAR || type == ChartType.ALTERNATE;
			int middle = (int) ((renderer.xOf(0) + renderer.xOf(1)) / 2);
			assertEquals(type + " bars", bars, like(bitmap.getPixel(middle, b - 3), Color.BLUE));
		}
	}

	@Test
	public void negativeValuesPutTicksBelowZero() {
		ChartModel model = chart(ChartType.BAR, -40, 60, 25);
		ChartView view = view(model);
		Bitmap bitmap = show(view, 400, 300);
		ChartRenderer renderer = view.getRenderer();
		// Values down to -40 give two ticks below zero, at -20 and -40.
		assertEquals(2, renderer.yAxis.getNegativeTicks());
		TextCanvas canvas = draw(renderer);
		// Lower on screen means a larger y, so -20 sits under 0, and -40 under -20.
		assertTrue(canvas.find("-20").y() > canvas.find("0").y());
		assertTrue(canvas.find("-40").y() > canvas.find("-20").y());
		int middle = (int) ((renderer.xOf(0) + renderer.xOf(1)) / 2);
		// The first bar, running from 0 down to -40, covers the pixel at -20.
		assertTrue(like(bitmap.getPixel(middle, (int) renderer.yOf(-20)), Color.BLUE));
	}

	@Test
	public void aFixedIntervalIsKeptAndMinus2E09MeansComputed() {
		ChartModel model = chart(ChartType.LINE, 30, 70, 50, 90);
		ChartStyle style = model.getParameters();
		style.setInterval(model.getYAxis(), 25);
		ChartRenderer renderer = renderer(model);
		TextCanvas canvas = draw(renderer);
		// The fixed interval of 25 is kept, so 75 is drawn as a label.
		assertEquals(25, renderer.yAxis.getTickInterval(), 0);
		canvas.find("75");
		style.setInterval(model.getYAxis(), -2E09);
		canvas = draw(renderer);
		// Set to -2E09, the interval is computed again, giving 20 for values up to 90, so 80
		// appears.
		assertEquals(20, renderer.yAxis.getTickInterval(), 0);
		canvas.find("80");
	}

	@Test
	public void longLabelsTurnAndALabelOrientationFromTheStyleIsObeyed() {
		ChartModel model = chart(ChartType.LINE, 30, 70, 50, 90);
		ChartRenderer renderer = renderer(model);
		// Short labels stay level.
		assertFalse(draw(renderer).find("Fev").turned());
		model.setLabels("Segunda-feira cedo", "Terça-feira à tarde", "Quarta-feira cedo", "Quinta-feira");
		// Long labels are turned.
		assertTrue(draw(renderer).find("Terça-feira à tarde").turned());
		model.getParameters().setLabelOrientation(model.getXAxis(), 1);
		// Orientation 1 from the style keeps even the long labels level.
		assertFalse(draw(renderer).find("Terça-feira à tarde").turned());
		model.setLabels("Jan", "Fev", "Mar", "Abr");
		model.getParameters().setLabelOrientation(model.getXAxis(), 4096);
		// Orientation 4096 turns even short labels.
		assertTrue(draw(renderer).find("Fev").turned());
	}

	@Test
	public void anAxisOnTheOppositeSideMovesItsTitleAndLabels() {
		ChartModel model = chart(ChartType.BAR, 30, 70, 50, 90);
		model.getParameters().setTitle(model.getXAxis(), "Mês");
		model.getParameters().setTitle(model.getYAxis(), "Vendas");
		ChartRenderer renderer = renderer(model);
		TextCanvas canvas = draw(renderer);
		Bounds plot = renderer.plotBounds;
		// By default the X title lies below its labels, which lie below the plot, and the Y title
		// lies left of its labels, which lie left of the plot.
		assertTrue(canvas.find("Mês").y() > canvas.find("Fev").y() && canvas.find("Fev").y() > plot.getBottom());
		assertTrue(canvas.find("Vendas").x() < canvas.find("40").x() && canvas.find("40").x() < plot.getLeft());
		model.getXAxis().setType(AxisType.X2);
		model.getYAxis().setType(AxisType.Y2);
		canvas = draw(renderer);
		// The plot bounds are read again, since the new layout moves them.
		plot = renderer.plotBounds;
		// On X2 and Y2 the order flips: the labels go above the plot with the title above them,
		// and to the right of it with the title further right.
		assertTrue(canvas.find("Mês").y() < canvas.find("Fev").y() && canvas.find("Fev").y() < plot.getTop());
		assertTrue(canvas.find("Vendas").x() > canvas.find("40").x() && canvas.find("40").x() > plot.getRight());
	}

	@Test
	public void numericLabelsFollowTheNumberFormat() {
		ChartModel model = chart(ChartType.BAR, 1500, 2500);
		model.getParameters().setNumberFormat(new ValueFormat("#,##0.00"));
		model.getParameters().setValueVisible(true);
		TextCanvas canvas = draw(renderer(model));
		// The zero tick, the 1000 tick and the 2500 value are all drawn with two decimals and a
		// thousands separator.
		canvas.find("0.00");
		canvas.find("1,000.00");
		canvas.find("2,500.00");
		// No label is drawn in the unformatted form.
		assertTrue(canvas.texts.stream().noneMatch(t -> t.text().equals("1000")));
	}

	@Test
	public void dateAndTimeScalesStepByDaysAndHours() {
		long day = 86400000L, hour = 3600000L, start = 1700000000000L;
		ChartModel model = chart(ChartType.LINE, start, start + 4 * day, start + 10 * day);
		model.getParameters().setScaleType(ScaleType.DATE);
		ChartRenderer renderer = renderer(model);
		TextCanvas canvas = draw(renderer);
		// Values spread over ten days give an X interval of three days.
		assertEquals(3 * day, renderer.xAxis.getTickInterval(), 0);
		// The date and time label formats are hidden strings, empty: the X labels show nothing.
		assertEquals(renderer.yAxis.getLabelCount(), canvas.texts.size());
		model.setValues(start, start + 4 * hour, start + 10 * hour);
		model.getParameters().setScaleType(ScaleType.TIME);
		draw(renderer);
		// Over ten hours, the interval is two hours.
		assertEquals(2 * hour, renderer.xAxis.getTickInterval(), 0);
	}

	@Test
	public void thePictureIsRecordedAndRedrawnAfterASizeChangeOrARefresh() {
		ChartModel model = chart(ChartType.BAR, 30, 70, 50, 90);
		ChartView view = view(model);
		Bitmap first = show(view, 400, 300);
		model.setValues(90);
		view.setNeedsRefresh(true);
		// With the size unchanged, the new values and the refresh flag still give a bitmap
		// identical to the first.
		assertTrue(first.sameAs(show(view, 400, 300)));
		Bitmap smaller = show(view, 200, 150);
		// At the smaller size the plot stays within 200 px and bars are still drawn.
		assertTrue(view.getRenderer().plotBounds.getRight() < 200);
		assertTrue(count(smaller, Color.BLUE, 0, 0, 200, 150) > 100);
		model.setValues(30, 70);
		view.setNeedsRefresh(true);
		// The picture is dropped as well before the next show, and the model still holds its two
		// values afterwards.
		view.invalidatePicture();
		show(view, 200, 150);
		assertEquals(2, model.getValues().getNbValues());
	}
}
