package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;

import fr.pcsoft.wdjava.ui.activite.ActivityHolder;

/**
 * Fonctions des boîtes de dialogue.
 */
public final class WDAPIDialogue {

	private WDAPIDialogue() {
	}

	/**
	 * Montre le message, suivi de ses lignes, dans une boîte de dialogue de l'activité en cours, sous le
	 * titre donné par titreSuivant.
	 */
	public static void info( String pMessage , String... pLignes ) {
		StringBuilder texte = new StringBuilder( pMessage );
		for ( String ligne : pLignes ) {
			texte.append( '\n' ).append( ligne );
		}
		new AlertDialog.Builder( ActivityHolder.getCurrentActivity() ).setTitle( WDAPIFenetre.prendreTitreSuivant() ).setMessage( texte.toString().trim() ).setPositiveButton( android.R.string.ok , null ).show();
	}
}
