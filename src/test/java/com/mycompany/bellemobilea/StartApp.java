/*
 * Launches the launcher activity under Robolectric with native graphics while ServidorSalao serves
 * from target/servidor. Once the main looper has drained, the test prints the current window's
 * name and the activity title, then draws the decor view into a bitmap. It overlays the latest
 * showing alert dialog at the centre, writes the PNG and stops the server.
 */
package com.mycompany.bellemobilea;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur;
import fr.pcsoft.wdjava.ui.fenetre.WDFenetre;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as a user does (README: mvn -B test -Dtest=StartApp), with the server stand-in on its
 * database: prints what the screen shows and saves a picture of it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		WDActiviteLanceur activite = Robolectric.buildActivity(WDActiviteLanceur.class).setup().get();
		ServidorSalao servidor = ServidorSalao.iniciar(new File("target/servidor"));
		// Runs the tasks queued on the main thread, so that work posted during launch is done
		// before the screen is read.
		shadowOf(Looper.getMainLooper()).idle();
		// getFenetreEnCours returns null when the last window's activity is no longer the current
		// one, and this line would then throw.
		System.out.println("Window: " + WDFenetre.getFenetreEnCours()._getNom());
		System.out.println("Title: " + activite.getTitle());
		View ecran = activite.getWindow().getDecorView();
		Bitmap image = Bitmap.createBitmap(ecran.getWidth(), ecran.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas toile = new Canvas(image);
		ecran.draw(toile);
		AlertDialog dialogue = ShadowAlertDialog.getLatestAlertDialog();
		if (dialogue != null && dialogue.isShowing()) {
			System.out.println("Dialog: " + shadowOf(dialogue).getTitle() + " / " + shadowOf(dialogue).getMessage());
			View boite = dialogue.getWindow().getDecorView();
			// Centres the dialog: a 400-pixel-wide dialog on a 480-pixel-wide screen is shifted 40
			// pixels right.
			toile.translate((ecran.getWidth() - boite.getWidth()) / 2f, (ecran.getHeight() - boite.getHeight()) / 2f);
			boite.draw(toile);
		}
		try (FileOutputStream png = new FileOutputStream("target/start.png")) {
			image.compress(Bitmap.CompressFormat.PNG, 100, png);
		}
		System.out.println("Picture: target/start.png");
		servidor.parar();
	}
}
