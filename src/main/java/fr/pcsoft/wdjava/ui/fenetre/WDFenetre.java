package fr.pcsoft.wdjava.ui.fenetre;

import android.app.Activity;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.ui.ElementChamp;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.couleur.ConversionCouleur;

import java.util.ArrayList;
import java.util.List;

/**
 * Une fenêtre du projet : ses champs, dans leur ordre, et la vue qui la montre dans l'activité où elle est
 * ouverte. Elle est ouverte tant que cette activité est l'activité en cours.
 */
public class WDFenetre extends ElementChamp {

	private static WDFenetre fenetreEnCours = null;

	private String nom = "";
	private final List<ElementChamp> champs = new ArrayList<ElementChamp>();
	private Activity activite = null;
	private FrameLayout vue = null;
	private int couleurFond = -1;

	public void setNom( String pNom ) {
		nom = pNom;
	}

	@Override
	public String _getNom() {
		return nom;
	}

	@Override
	public String getNomType() {
		return "Fenêtre";
	}

	protected void ajouterChamp( ElementChamp pChamp ) {
		champs.add( pChamp );
	}

	/**
	 * @return le nom de son pIndice-ième champ (à partir de 1), "" après le dernier
	 */
	public String getNomChamp( int pIndice ) {
		return pIndice >= 1 && pIndice <= champs.size() ? champs.get( pIndice - 1 )._getNom() : "";
	}

	/**
	 * @return son champ de ce nom (sans casse), null s'il n'y en a pas
	 */
	public ElementChamp getChamp( String pNom ) {
		for ( ElementChamp champ : champs ) {
			if ( champ._getNom().equalsIgnoreCase( pNom ) ) {
				return champ;
			}
		}
		return null;
	}

	/**
	 * Ouvre la fenêtre dans l'activité : sa vue en devient le contenu, et elle la fenêtre en cours.
	 */
	public void ouvrir( Activity pActivite ) {
		activite = pActivite;
		vue = new FrameLayout( pActivite );
		appliquerCouleurFond();
		pActivite.setContentView( vue );
		fenetreEnCours = this;
	}

	private boolean isOuverte() {
		return activite != null && activite == ActivityHolder.getCurrentActivity();
	}

	/**
	 * @return la dernière fenêtre ouverte, si elle l'est encore
	 */
	public static WDFenetre getFenetreEnCours() {
		return fenetreEnCours != null && fenetreEnCours.isOuverte() ? fenetreEnCours : null;
	}

	/**
	 * Lève l'erreur du runtime si la fenêtre n'est pas ouverte.
	 */
	public void verifierOuverte() {
		if ( !isOuverte() ) {
			WDErreurManager.raiseError( Messages.getMessageFormate( "La fenêtre %1 n'est pas ouverte." , nom ) );
		}
	}

	@Override
	public void setCouleurFond( int pCouleur ) {
		couleurFond = pCouleur;
		appliquerCouleurFond();
	}

	private void appliquerCouleurFond() {
		Couleur couleur = ConversionCouleur.creerCouleur( couleurFond );
		if ( vue != null && couleur != null ) {
			vue.setBackgroundColor( couleur.getARGB() );
		}
	}
}
