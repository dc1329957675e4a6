package fr.pcsoft.wdjava.ui.police;

import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Tailles de police : en points pour le programme, en pixels de conception (à la densité du projet) en interne.
 */
public final class TaillePolice {

	private TaillePolice() {
	}

	private static double pixelsParPoint() {
		return WDProjet.getInstance().getInfoPlateforme( EWDInfoPlateforme.DPI_ECRAN ) / 72.0;
	}

	public static int versTailleInterne( int pPoints ) {
		return (int) Math.round( pPoints * pixelsParPoint() );
	}

	public static int versTailleUtilisateur( int pPixels ) {
		return (int) Math.round( pPixels / pixelsParPoint() );
	}
}
