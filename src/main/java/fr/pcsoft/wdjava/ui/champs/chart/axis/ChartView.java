/*
 * Android view showing a chart drawn by a renderer chosen from the model's chart type. onDraw
 * records one rendering into a Picture and replays it on later draws. The Picture is dropped when
 * the size changes or on invalidatePicture, so the next onDraw renders again. When needsRefresh is
 * set, an out-of-date model is updated once just before that rendering.
 */
package fr.pcsoft.wdjava.ui.champs.chart.axis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Picture;

import fr.pcsoft.wdjava.core.debug.Debug;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel;
import fr.pcsoft.wdjava.ui.champs.image.ImageFieldView;

public class ChartView extends ImageFieldView {
	/**
	 * Message reported by Debug.fail for an unsupported chart type.
	 */
	private final static String ERROR_MESSAGE = decode(toChars(""));

	private ChartRenderer renderer = null;
	private Picture picture = null;
	private boolean needsRefresh = false;
	private boolean drawn = false;
	
	public ChartView(Context context) {
		super(context);
		
	}

	private static String decode(char[] chars) {
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char ch = chars[i];
			int key;
			switch (i % 5) {
			case 0:
				key = 58;
				break;
			case 1:
				key = 2;
				break;
			case 2:
				key = 37;
				break;
			case 3:
				key = 62;
				break;
			default:
				key = 22;
				break;
			}
			chars[i] = (char) (key ^ ch);
		}
		return new String(chars).intern();
	}

	private static char[] toChars(String s) {
		char[] chars = s.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x16;
		}
		return chars;
	}
	
	/**
	 * Releases any previous renderer first. An unmatched chart type is reported by Debug.fail and
	 * then falls through to the default renderer.
	 */
	public final void setModel(ChartModel model) {
		if (renderer != null) {
			renderer.release();
		}
		switch (ChartTypeSwitchMap.ordinals[model.getParameters().getChartType().ordinal()]) {
		default:
			// Unsupported type: falls back to the default renderer
			Debug.fail(ERROR_MESSAGE);
		case 1:
			renderer = new DefaultChartRenderer(model);
			break;
		case 2:
		case 3:
			renderer = new OffsetChartRenderer(model);
			break;
		case 4:
			renderer = new AlternateChartRenderer(model);
			break;
		case 5:
			renderer = new SpecificChartRenderer(model);
			break;
		case 6:
			renderer = new DefaultChartRenderer(model);
			break;
		}
	}
	
	public final void setNeedsRefresh(boolean refresh) {
		needsRefresh = refresh;
	}
	
	@Override
	public void release() {
		if (renderer != null) {
			renderer.release();
			renderer = null;
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (renderer != null) {
			// Rendering happens only when no Picture is cached; later draws replay it, so model
			// changes show only after invalidatePicture or a size change.
			if (picture == null) {
				ChartModel model = renderer.getChart();
				// The update runs only when needsRefresh was set, and the flag is cleared so it
				// happens once.
				if (!model.isUpToDate()
						&& needsRefresh) {
					model.update();
					needsRefresh = false;
				}
				picture = new Picture();
				renderer.draw(picture.beginRecording(getWidth(), getHeight()), getWidth(), getHeight());
				picture.endRecording();
			}
			picture.draw(canvas);
			drawn = true;
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// A size change discards the recording, because it was made at the old width and height.
		if (picture != null
				&& (w != oldw || h != oldh)) {
			picture = null;
		}
	}

	public final ChartRenderer getRenderer() {
		return renderer;
	}

	public final void invalidatePicture() {
		picture = null;
	}

	public final boolean isDrawn() {
		return drawn;
	}

	/**
	 * The new Picture is empty; onDraw replays it without rendering into it, since it is no longer
	 * null.
	 */
	public final void recordPicture() {
		picture = new Picture();
	}
}
