/*
 * Tests WDCalendrier inside an activity drawn with native graphics. ouvrir builds the field with
 * appelPCode overridden to record event numbers, lays it out at 700 by 800 and idles the main
 * looper. Helpers set the month through the MonthGrid model, find a day's row and column and turn
 * it into a point on the shown page, send touch sequences, and draw either the whole field or the
 * shown page's grid onto a CanvasTextes that records each text with its paint. Tests then read
 * back the model, the selection, the events, pixel colours and the attributes of drawn text.
 */
package fr.pcsoft.wdjava.ui.champs.calendrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.mycompany.bellemobilea.wdgen.GWDPBelleMobileA;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.utils.SimpleDate;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.police.PoliceDefinition;
import fr.pcsoft.wdjava.ui.police.TaillePolice;
import fr.pcsoft.wdjava.ui.style.Style;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The calendar field in an activity: what it shows, its navigation, selection, today button, cell properties
 * and period menu; then the style chain, the bounds and the weekend rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WDCalendrierTest {

	/**
	 * ARGB values the tests compare with drawn pixels and style characteristics: white, today's
	 * background, the selection background and the red of Sunday text.
	 */
	static final int BLANC = 0xFFFFFFFF, AUJOURDHUI = 0xFFFFE082, SELECTION = 0xFF1565C0, ROUGE = 0xFFC62828;

	/** A text drawn, with the paint it was drawn with. */
	record Texte(String texte, int couleur, boolean gras, boolean italique, boolean souligne, boolean barre, float taille) {
	}

	/** Canvas over a bitmap that keeps the texts drawn on it. */
	static class CanvasTextes extends Canvas {
		/**
		 * Texts in drawing order; trouver returns the first match, so with Sunday-first weeks "3"
		 * finds 3 March before 3 April.
		 */
		final List<Texte> textes = new ArrayList<>();
		final Bitmap bitmap;

		CanvasTextes(Bitmap pBitmap) {
			super(pBitmap);
			bitmap = pBitmap;
		}

		@Override
		public void drawText(String pTexte, float x, float y, Paint p) {
			// Records the paint's state at the moment of the call, then draws for real so pixels
			// can also be read from the bitmap.
			textes.add(new Texte(pTexte, p.getColor(), p.isFakeBoldText(), p.getTypeface().isItalic(), p.isUnderlineText(), p.isStrikeThruText(), p.getTextSize()));
			super.drawText(pTexte, x, y, p);
		}

		Texte trouver(String pTexte) {
			return textes.stream().filter(t -> t.texte().equals(pTexte)).findFirst().orElseThrow();
		}
	}

	WDCalendrier calendrier;
	/**
	 * Event numbers in the order appelPCode got them; afficher clears the list so only a test's
	 * own actions count.
	 */
	final List<Integer> evenements = new ArrayList<>();

	@Before
	public void ouvrir() {
		// Every test opens with today-button mode 1; the period menu test then reopens with mode
		// 2.
		ouvrir(1);
	}

	/** The app's code: a calendar set up in the current activity, its events recorded. */
	void ouvrir(int pModeBtnAujourdhui) {
		// the app's project gives the day and month names and the design DPI
		assertSame(GWDPBelleMobileA.ms_Project, WDProjet.getInstance());
		Activity activite = Robolectric.buildActivity(Activity.class).setup().get();
		ActivityHolder.setCurrentActivity(activite);
		calendrier = new WDCalendrier() {
			@Override
			public void appelPCode(int pNumero) {
				evenements.add(pNumero);
			}
		};
		calendrier.initialiserObjet(pModeBtnAujourdhui, "Hoje");
		// 700 by 800 matches the bitmaps the drawing helpers create, so cell coordinates and pixel
		// reads line up.
		activite.setContentView(calendrier.getCompConteneur(), new ViewGroup.LayoutParams(700, 800));
		// Idling runs the pending layout so views have sizes and positions before a test reads
		// them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static WDDate date(String pDate) {
		return new WDDate(pDate);
	}

	void afficher(int pMois, int pAnnee) {
		// firstDayOfWeek is passed so the grid starts on the field's first weekday; the last test
		// changes it before calling this.
		calendrier.getModeleDonnees().setYearMonth(pMois, pAnnee, calendrier.firstDayOfWeek);
		evenements.clear();
	}

	MonthGrid mois() {
		return calendrier.getModeleDonnees();
	}

	/**
	 * Walks child indices down from the field's container: the tests use enfant(0, 0) as the
	 * previous-month button, enfant(0, 1) as the next one and enfant(2) as the today button.
	 */
	View enfant(int... pChemin) {
		View vue = calendrier.getCompConteneur();
		for (int i : pChemin) {
			vue = ((ViewGroup) vue).getChildAt(i);
		}
		return vue;
	}

	static void toucher(View pVue, MotionEvent.PointerCoords... pPoints) {
		long debut = SystemClock.uptimeMillis();
		for (int i = 0; i < pPoints.length; i++) {
			// The first point is DOWN, the last UP and any in between MOVE, 10 ms apart, with the
			// main looper idled after each so handlers run between events; two equal points make a
			// tap.
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == pPoints.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			pVue.dispatchTouchEvent(MotionEvent.obtain(debut, debut + i * 10, action, pPoints[i].x, pPoints[i].y, 0));
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static MotionEvent.PointerCoords point(float x, float y) {
		MotionEvent.PointerCoords point = new MotionEvent.PointerCoords();
		point.x = x;
		point.y = y;
		return point;
	}

	static void appuyer(View pVue) {
		toucher(pVue, point(5, 5), point(5, 5));
	}

	/** The row and column of this day in the month shown. */
	int[] position(String pDate) {
		SimpleDate jour = new SimpleDate(date(pDate));
		// Scans the six-by-seven cells; a date not shown fails the test with that date as the
		// message.
		for (int ligne = 0; ligne < 6; ligne++) {
			for (int colonne = 0; colonne < 7; colonne++) {
				if (jour.equals(mois().getCell(ligne, colonne))) {
					return new int[] {ligne, colonne};
				}
			}
		}
		throw new AssertionError(pDate);
	}

	/** Where the cell of this day is in the field. */
	int[] cellule(String pDate) {
		int[] position = position(pDate);
		DayGridView grille = calendrier.dayGrids[1];
		// x is the column times the cell width; y skips the pager's top and one cell height for
		// the weekday header row; 4 pixels inward keeps the point inside the cell. With 100 by 80
		// cells and the pager at 60, row 2, column 1 gives (104, 304).
		return new int[] {position[1] * grille.getCellWidth() + 4, calendrier.viewPager.getTop() + (position[0] + 1) * grille.getCellHeight() + 4};
	}

	/** A characteristic of the style the cell of this day is drawn with. */
	Object style(String pDate, int pIndice) {
		int[] position = position(pDate);
		// currentDay and currentRow are set to this cell before getStyle, matching the day and row
		// passed to it.
		calendrier.currentDay = mois().getCell(position[0], position[1]);
		calendrier.currentRow = position[0];
		return calendrier.getStyle(calendrier.currentDay, position[0], true).getCaracteristique(pIndice, true);
	}

	int couleur(String pDate, int pIndice) {
		return ((Couleur) style(pDate, pIndice)).getARGB();
	}

	void toucherJour(String pDate) {
		int[] xy = cellule(pDate);
		// 20 pixels more than the cell point, so the tap lands 24 pixels in from the cell's
		// corner.
		toucher(calendrier.getCompConteneur(), point(xy[0] + 20, xy[1] + 20), point(xy[0] + 20, xy[1] + 20));
	}

	/** Frames go by (the pager's scroll runs to its end), then the field is drawn. */
	CanvasTextes dessiner() {
		// A second of looper time lets the pager finish scrolling; of the three drawings, only the
		// last canvas is returned.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		CanvasTextes canvas = null;
		for (int i = 0; i < 3; i++) {
			canvas = new CanvasTextes(Bitmap.createBitmap(700, 800, Bitmap.Config.ARGB_8888));
			calendrier.getCompConteneur().draw(canvas);
		}
		return canvas;
	}

	/** The texts of the month shown: its weekday headers, then its days. */
	CanvasTextes grille() {
		CanvasTextes canvas = new CanvasTextes(Bitmap.createBitmap(700, 800, Bitmap.Config.ARGB_8888));
		// Draws only the shown page's grid, so its texts are the weekday headers followed by the
		// day numbers row by row, with no title.
		calendrier.dayGrids[1].draw(canvas);
		return canvas;
	}

	int pixel(CanvasTextes pCanvas, String pDate) {
		int[] xy = cellule(pDate);
		return pCanvas.bitmap.getPixel(xy[0], xy[1]);
	}

	List<String> selection() {
		// getDay(i, true) is read for i from 1 to size; the TreeSet sorts the days and drops
		// repeats, then each day is formatted as yyyymmdd, the form the tests' date strings use.
		TreeSet<SimpleDate> jours = new TreeSet<>();
		for (int i = 1; i <= calendrier.selection.size(); i++) {
			jours.add(calendrier.selection.getDay(i, true));
		}
		List<String> dates = new ArrayList<>();
		jours.forEach(j -> dates.add(String.format("%04d%02d%02d", j.getYear(), j.getMonth(), j.getDay())));
		return dates;
	}

	@Test
	public void showsAMonthOfSixWeeksWithHeadersTitleTodayAndSelection() {
		afficher(3, 2024);
		// 1 March 2024 is a Friday, so Monday-first weeks open on Monday 26 February, and 42 cells
		// later end on Sunday 7 April.
		assertEquals(new SimpleDate(date("20240226")), mois().getCell(0, 0));
		assertEquals(new SimpleDate(date("20240407")), mois().getCell(5, 6));
		// The title is the first text the whole field draws.
		assertEquals("março 2024", dessiner().textes.get(0).texte());
		List<String> textes = grille().textes.stream().map(Texte::texte).toList();
		assertEquals(List.of("seg", "ter", "qua", "qui", "sex", "sáb", "dom", "26", "27"), textes.subList(0, 9));
		assertEquals("7", textes.get(textes.size() - 1));

		WDDate aujourdhui = new WDDate();
		afficher(aujourdhui.getMois(), aujourdhui.getAnnee());
		// Picks a day of this month other than today, so the today colour and the selection colour
		// fall on different cells.
		String autre = aujourdhui.getJour() == 15 ? "16" : "15";
		String jourChoisi = aujourdhui.getString().substring(0, 6) + autre;
		toucherJour(jourChoisi);
		CanvasTextes canvas = dessiner();
		assertEquals(AUJOURDHUI, pixel(canvas, aujourdhui.getString()));
		assertEquals(SELECTION, pixel(canvas, jourChoisi));
		assertEquals(List.of(jourChoisi), selection());
	}

	@Test
	public void monthButtonsStepAndStopAtTheBounds() {
		afficher(3, 2024);
		calendrier.setBornes(date("20240215"), date("20240410"));
		View precedent = enfant(0, 0), suivant = enfant(0, 1);
		appuyer(suivant);
		dessiner();
		// Next moves March to April and fires event 118; April holds the upper bound of 10 April,
		// so the button is disabled and the second press changes nothing.
		assertEquals(4, mois().getMonth());
		assertEquals(List.of(118), evenements);
		assertFalse(suivant.isEnabled());
		appuyer(suivant);
		dessiner();
		assertEquals(4, mois().getMonth());
		appuyer(precedent);
		dessiner();
		appuyer(precedent);
		dessiner();
		// Two presses back reach February, which holds the lower bound of 15 February, so previous
		// is disabled and next is enabled again.
		assertEquals(2, mois().getMonth());
		assertFalse(precedent.isEnabled());
		assertTrue(suivant.isEnabled());
	}

	@Test
	public void longPressStepsFasterAndFaster() {
		afficher(3, 2024);
		View suivant = enfant(0, 1);
		long debut = SystemClock.uptimeMillis();
		suivant.dispatchTouchEvent(MotionEvent.obtain(debut, debut, MotionEvent.ACTION_DOWN, 5, 5, 0));
		TreeSet<Integer> intervalles = new TreeSet<>();
		// Holding next for 20 rounds of 100 ms: the month timer steps and shortens its interval,
		// which must pass through 250, 125 and 62 (each half the one before, rounded down), and
		// must reach at least a year past March 2024.
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			intervalles.add(calendrier.timerMois.getInterval());
			calendrier.getCompConteneur().draw(new Canvas(Bitmap.createBitmap(700, 800, Bitmap.Config.ARGB_8888)));
		}
		suivant.dispatchTouchEvent(MotionEvent.obtain(debut, debut + 2000, MotionEvent.ACTION_UP, 5, 5, 0));
		int atteint = mois().getYear() * 12 + mois().getMonth();
		assertTrue(atteint >= 2024 * 12 + 3 + 12);
		assertTrue(intervalles.containsAll(List.of(250, 125, 62)));
		dessiner();
		// After the release, a second of frames and a drawing must not move the month any further.
		assertEquals(atteint, mois().getYear() * 12 + mois().getMonth());
	}

	@Test
	public void longPressStopsOnTheBoundsMonth() {
		afficher(12, 2026);
		calendrier.setBornes(null, date("20270310"));
		View suivant = enfant(0, 1);
		long debut = SystemClock.uptimeMillis();
		suivant.dispatchTouchEvent(MotionEvent.obtain(debut, debut, MotionEvent.ACTION_DOWN, 5, 5, 0));
		// From December 2026 with an upper bound of 10 March 2027, holding for 1.3 s stops on
		// March 2027 (2027 × 12 + 3) and sets the timer to null.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
		assertEquals(2027 * 12 + 3, mois().getYear() * 12 + mois().getMonth());
		assertEquals(null, calendrier.timerMois);
	}

	@Test
	public void cancelledPressStopsTheMonthTimer() {
		afficher(3, 2024);
		View suivant = enfant(0, 1);
		long debut = SystemClock.uptimeMillis();
		suivant.dispatchTouchEvent(MotionEvent.obtain(debut, debut, MotionEvent.ACTION_DOWN, 5, 5, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		// CANCEL must clear the pressed state and the timer as UP does; two more seconds then
		// leave the month where the cancel found it.
		suivant.dispatchTouchEvent(MotionEvent.obtain(debut, debut + 300, MotionEvent.ACTION_CANCEL, 5, 5, 0));
		int atteint = mois().getYear() * 12 + mois().getMonth();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		assertFalse(suivant.isPressed());
		assertEquals(null, calendrier.timerMois);
		assertEquals(atteint, mois().getYear() * 12 + mois().getMonth());
	}

	@Test
	public void swipePermutesThePagesAndTheTitleAndEventFollow() {
		afficher(3, 2024);
		MonthGrid mars = mois();
		View racine = calendrier.getCompConteneur();
		// A leftward drag across the middle of the field, from x 600 to 100, turns to the next
		// month.
		toucher(racine, point(600, 400), point(500, 400), point(350, 400), point(200, 400), point(100, 400));
		CanvasTextes canvas = dessiner();
		assertEquals(4, mois().getMonth());
		// Pages are rotated, not rebuilt: March's grid object is now held by the previous page,
		// dayGrids[0].
		assertSame(mars, calendrier.dayGrids[0].getModel());
		assertTrue(canvas.textes.stream().anyMatch(t -> t.texte().equals("abril 2024")));
		// The swipe fires the same event 118 as the next button.
		assertEquals(List.of(118), evenements);
		toucher(racine, point(100, 400), point(200, 400), point(350, 400), point(500, 400), point(600, 400));
		dessiner();
		assertEquals(3, mois().getMonth());
	}

	@Test
	public void tapSelectsOneDayOrSeveralAndTheValueIsTheFirst() {
		afficher(3, 2024);
		// With nothing selected, the value is the empty string.
		assertEquals("", calendrier.getString());
		calendrier.setModeSelection(DaySelection.MODE_EXCLUSIVE);
		toucherJour("20240307");
		toucherJour("20240312");
		// In exclusive mode the second tap replaces the first.
		assertEquals(List.of("20240312"), selection());
		assertEquals("20240312", calendrier.getString());
		calendrier.setModeSelection(DaySelection.MODE_MULTIPLE);
		toucherJour("20240305");
		assertEquals(List.of("20240305", "20240312"), selection());
		// In multiple mode a tap adds a day, and the value is the earliest selected day, not the
		// last tapped.
		assertEquals("20240305", calendrier.getString());
	}

	@Test
	public void rangeSelectsEveryDayBetweenEitherWay() {
		afficher(3, 2024);
		calendrier.setModeSelection(DaySelection.MODE_RANGE);
		toucherJour("20240329");
		toucherJour("20240402");
		// The range 29 March to 2 April runs into April days shown in March's grid; a new pair of
		// taps replaces it, and tapping the later day first still selects the days in between.
		assertEquals(List.of("20240329", "20240330", "20240331", "20240401", "20240402"), selection());
		toucherJour("20240310");
		toucherJour("20240308");
		assertEquals(List.of("20240308", "20240309", "20240310"), selection());
	}

	@Test
	public void todayButtonShowsTodaysMonthAndSelectsToday() {
		afficher(3, 2024);
		appuyer(enfant(2));
		WDDate aujourdhui = new WDDate();
		assertEquals(aujourdhui.getMois(), mois().getMonth());
		assertEquals(aujourdhui.getAnnee(), mois().getYear());
		assertEquals(List.of(aujourdhui.getString()), selection());
	}

	@Test
	public void cellPropertiesShowOnThatCellOnlyAndReadBack() {
		afficher(3, 2024);
		// get returns an object for that one cell; every property below is set on 12 March only.
		WDObjet cellule = calendrier.get(date("20240312"));
		cellule.setProp(EWDPropriete.PROP_COULEURFOND, new WDEntier(0x0000FF));
		cellule.setProp(EWDPropriete.PROP_COULEUR, new WDEntier(0x00FF00));
		for (EWDPropriete propriete : new EWDPropriete[] {EWDPropriete.PROP_POLICEGRAS, EWDPropriete.PROP_POLICEITALIQUE, EWDPropriete.PROP_POLICESOULIGNEE, EWDPropriete.PROP_POLICEBARREE}) {
			cellule.setProp(propriete, new WDBooleen(true));
		}
		cellule.setProp(EWDPropriete.PROP_POLICETAILLE, new WDEntier(12));
		cellule.setProp(EWDPropriete.PROP_POLICENOM, new WDChaine("serif"));
		cellule.setProp(EWDPropriete.PROP_BULLE, new WDChaine("Feriado local"));

		CanvasTextes canvas = dessiner();
		// The value 0x0000FF is drawn as the opaque red pixel 0xFFFF0000, so its lowest byte is
		// red; 0x00FF00 stays green either way.
		assertEquals(0xFFFF0000, pixel(canvas, "20240312"));
		assertEquals(BLANC, pixel(canvas, "20240313"));
		// Size 12 reaches the paint through TaillePolice.versTailleInterne and then
		// DisplayUtils.toPixels.
		assertEquals(new Texte("12", 0xFF00FF00, true, true, true, true, DisplayUtils.toPixels(TaillePolice.versTailleInterne(12))), grille().trouver("12"));
		Texte voisin = grille().trouver("13");
		assertEquals(0xFF000000, voisin.couleur());
		assertFalse(voisin.gras() || voisin.italique() || voisin.souligne() || voisin.barre());

		WDObjet relue = calendrier.get(date("20240312"));
		assertEquals(0x0000FF, relue.getProp(EWDPropriete.PROP_COULEURFOND).getInt());
		assertEquals(0x00FF00, relue.getProp(EWDPropriete.PROP_COULEUR).getInt());
		assertTrue(relue.getProp(EWDPropriete.PROP_POLICESOULIGNEE).getBoolean());
		assertEquals(12, relue.getProp(EWDPropriete.PROP_POLICETAILLE).getInt());
		assertEquals("serif", relue.getProp(EWDPropriete.PROP_POLICENOM).getString());
		assertEquals("Feriado local", relue.getProp(EWDPropriete.PROP_BULLE).getString());
		WDObjet autre = calendrier.get(date("20240313"));
		// An unset background reads -1, and unset bold and tooltip read false and empty.
		assertEquals(-1, autre.getProp(EWDPropriete.PROP_COULEURFOND).getInt());
		assertFalse(autre.getProp(EWDPropriete.PROP_POLICEGRAS).getBoolean());
		assertEquals("", autre.getProp(EWDPropriete.PROP_BULLE).getString());
		// A cell object has no value of its own: getValeur raises WDException.
		assertThrows(WDException.class, () -> relue.getValeur());
		// -1 gives the cell back the colour of its kind of day
		cellule.setProp(EWDPropriete.PROP_COULEURFOND, new WDEntier(-1));
		assertEquals(-1, calendrier.get(date("20240312")).getProp(EWDPropriete.PROP_COULEURFOND).getInt());
	}

	@Test
	public void periodMenuBuildsElevenItemsWhoseLabelsAreHidden() {
		ouvrir(2);
		afficher(3, 2024);
		appuyer(enfant(2));
		// In mode 2 the today button opens a dialog listing 11 periods, each with empty item text;
		// clicking item 3 shows the current month.
		ListView periodes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		assertEquals(11, periodes.getAdapter().getCount());
		for (int i = 0; i < 11; i++) {
			assertEquals("", periodes.getAdapter().getItem(i).toString());
		}
		shadowOf(periodes).performItemClick(3);
		assertEquals(new WDDate().getMois(), mois().getMonth());
	}

	@Test
	public void styleChainGivesEachDayItsFirstKindThenInherits() {
		afficher(3, 2024);
		// One day of each kind: the upper bound ends on 20 March, 10 March is selected and Sunday
		// 17 March is bold.
		calendrier.setBornes(null, date("20240320"));
		calendrier.selection.addDay(mois().createDay(date("20240310")), true);
		calendrier.get(date("20240317")).setProp(EWDPropriete.PROP_POLICEGRAS, new WDBooleen(true));
		// Sunday in the month: red on the base's white; Saturday: the base's black
		assertEquals(ROUGE, couleur("20240303", Style.COULEUR));
		assertEquals(BLANC, couleur("20240303", Style.COULEUR_FOND));
		assertEquals(0xFF000000, couleur("20240302", Style.COULEUR));
		// selection, other month and out of bounds come before Sunday
		assertEquals(BLANC, couleur("20240310", Style.COULEUR));
		assertEquals(SELECTION, couleur("20240310", Style.COULEUR_FOND));
		// 7 April and 24 March are Sundays as well, yet they take the other-month and
		// out-of-bounds greys.
		assertEquals(0xFF9E9E9E, couleur("20240407", Style.COULEUR));
		assertEquals(0xFFBDBDBD, couleur("20240324", Style.COULEUR));
		assertEquals(0xFFEEEEEE, couleur("20240324", Style.COULEUR_FOND));
		// a cell's own font, bold only, takes its other characteristics and its colour from the chain
		PoliceDefinition police = (PoliceDefinition) style("20240317", Style.POLICE);
		assertTrue(police.isGras());
		// The size (8 through versTailleInterne) and the name sans-serif come from the chain;
		// Monday 18 March has nothing set and stays not bold.
		assertEquals(TaillePolice.versTailleInterne(8), police.getTaille(), 0);
		assertEquals("sans-serif", police.getNom());
		assertEquals(ROUGE, couleur("20240317", Style.COULEUR));
		assertFalse(((PoliceDefinition) style("20240318", Style.POLICE)).isGras());
	}

	@Test
	public void boundsDropSelectedDaysOutsideAndRefuseTaps() {
		afficher(3, 2024);
		calendrier.setModeSelection(DaySelection.MODE_MULTIPLE);
		toucherJour("20240305");
		toucherJour("20240325");
		// Bounds from 1 to 20 March drop 25 March from the selection, and taps on 28 March and 29
		// February, outside, add nothing.
		calendrier.setBornes(date("20240301"), date("20240320"));
		assertEquals(List.of("20240305"), selection());
		toucherJour("20240328");
		toucherJour("20240229");
		assertEquals(List.of("20240305"), selection());
		// For 1 January, a date before the lower bound, verifBorneJour returns the minDate object
		// itself.
		assertSame(calendrier.minDate, calendrier.verifBorneJour(new SimpleDate(date("20240101"))));
		// The bound day 20 March is inside the bounds, so a tap on it is accepted.
		toucherJour("20240320");
		assertEquals(List.of("20240305", "20240320"), selection());
	}

	@Test
	public void saturdayAndSundayFollowTheProjectsWeekWhateverItsFirstDay() {
		// Set before afficher, which passes firstDayOfWeek to the model; 7 makes weeks start on
		// Sunday, so the grid opens on 25 February.
		calendrier.firstDayOfWeek = 7;
		afficher(3, 2024);
		assertTrue(mois().getCell(0, 0).isSunday());
		assertEquals(new SimpleDate(date("20240225")), mois().getCell(0, 0));
		assertTrue(mois().getCell(0, 6).isSaturday());
		assertFalse(mois().getCell(0, 6).isSunday() || mois().getCell(0, 0).isSaturday());
		CanvasTextes textes = grille();
		assertEquals(List.of("dom", "seg", "ter", "qua", "qui", "sex", "sáb"), textes.textes.stream().map(Texte::texte).toList().subList(0, 7));
		// Sunday 3 March is red and Saturday 9 March black, so the colour follows each day's
		// weekday rather than its column.
		assertEquals(ROUGE, textes.trouver("3").couleur());
		assertEquals(0xFF000000, textes.trouver("9").couleur());
	}
}
