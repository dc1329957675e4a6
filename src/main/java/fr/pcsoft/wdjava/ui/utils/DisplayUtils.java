package fr.pcsoft.wdjava.ui.utils;

import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Conversion des dimensions de la conception (à la densité du projet) vers l'écran de l'appareil.
 */
public final class DisplayUtils {

	private DisplayUtils() {
	}

	public static int toPixels( int pValeur ) {
		int dpiProjet = WDProjet.getInstance().getInfoPlateforme( EWDInfoPlateforme.DPI_ECRAN );
		int dpiAppareil = WDAppManager.getContext().getResources().getDisplayMetrics().densityDpi;
		return Math.round( (float) pValeur * dpiAppareil / dpiProjet );
	}
}
