package fr.pcsoft.wdjava.core.application;

import android.os.Build;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;
import fr.pcsoft.wdjava.ui.fenetre.WDFenetre;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Le projet : ses réglages, ses fenêtres, ses requêtes, ses variables globales, ses ressources et ses
 * listeners. La classe générée du projet en hérite
 * et donne les valeurs fixées à la conception.
 */
public abstract class WDProjet {

	private static WDProjet instance = null;

	private String nomAnalyse = "";
	private boolean creationAutomatiqueFichierDonnees = false;
	private String[] nomsCollectionsProcedures = new String[0];
	private final List<ProjectListener> listeners = new ArrayList<ProjectListener>();
	private final Map<String, WDFenetre> fenetres = new TreeMap<String, WDFenetre>( String.CASE_INSENSITIVE_ORDER );
	private final List<WDDescRequeteWDR> requetes = new ArrayList<WDDescRequeteWDR>();
	private final Map<String, WDObjet> variablesGlobales = new TreeMap<String, WDObjet>( String.CASE_INSENSITIVE_ORDER );

	protected WDProjet() {
		instance = this;
	}

	public static WDProjet getInstance() {
		return instance;
	}

	/**
	 * Les langues du projet : le programme n'en lit aucune.
	 */
	public void setLangueProjet( int[] pLangues , int[] pAlphabets , int pLangueDefaut ) {
	}

	public void setNomAnalyseProjet( String pNomAnalyse ) {
		nomAnalyse = pNomAnalyse;
	}

	public String getNomAnalyseProjet() {
		return nomAnalyse;
	}

	/**
	 * Le mode de gestion des fichiers : le programme ne le lit pas.
	 */
	public void setModeGestionFichier( boolean pMode ) {
	}

	public void setCreationAutomatiqueFichierDonnees( boolean pCreation ) {
		creationAutomatiqueFichierDonnees = pCreation;
	}

	public boolean isCreationAutomatiqueFichierDonnees() {
		return creationAutomatiqueFichierDonnees;
	}

	public void setNomCollectionProcedure( String[] pNoms ) {
		nomsCollectionsProcedures = pNoms;
	}

	public String[] getNomCollectionProcedure() {
		return nomsCollectionsProcedures;
	}

	/**
	 * Initialise le projet : ses ressources, puis son code d'initialisation.
	 */
	public void initialiserProjet( String pNomProjet , String pDescription , String[] pArguments ) {
		declarerRessources();
		initProjet();
	}

	/**
	 * Ouvre la première fenêtre dans l'activité de lancement.
	 */
	public void lancerProjet( String pNomFenetre ) {
		getFenetre( pNomFenetre ).ouvrir( ActivityHolder.getCurrentActivity() );
	}

	public void ajouterFenetre( String pNom , WDFenetre pFenetre ) {
		pFenetre.setNom( pNom );
		fenetres.put( pNom , pFenetre );
	}

	/**
	 * @return la fenêtre de ce nom (sans casse), null s'il n'y en a pas
	 */
	public WDFenetre getFenetre( String pNom ) {
		return fenetres.get( pNom );
	}

	/**
	 * Garde la requête : la base la trouve par son nom logique.
	 */
	public void ajouterRequeteWDR( WDDescRequeteWDR pRequete ) {
		requetes.add( pRequete );
	}

	public List<WDDescRequeteWDR> getRequetesWDR() {
		return requetes;
	}

	/**
	 * Donne un nom global à la variable : ce nom désigne cet objet même.
	 */
	public void ajouterVariableGlobale( String pNom , WDObjet pVariable ) {
		variablesGlobales.put( pNom , pVariable );
	}

	public WDObjet getVariableGlobale( String pNom ) {
		return variablesGlobales.get( pNom );
	}

	protected void declarerRessources() {
	}

	public void initProjet() {
	}

	/**
	 * Associe le nom d'un fichier du projet à la ressource qui le contient : le programme n'ouvre aucun
	 * fichier par ce nom.
	 */
	public void ajouterFichierAssocie( String pNomFichier , int pIdRessource , String pOption ) {
	}

	/**
	 * @return true si l'appareil a au moins la version d'Android de ce numéro d'API
	 */
	public boolean isVersionCompatible( int pNumeroVersion ) {
		return Build.VERSION.SDK_INT >= pNumeroVersion;
	}

	public void ajouterListener( ProjectListener pListener ) {
		if ( !listeners.contains( pListener ) ) {
			listeners.add( pListener );
		}
	}

	public void supprimerListener( ProjectListener pListener ) {
		listeners.remove( pListener );
	}

	/**
	 * Ferme le projet : chaque listener en est informé.
	 */
	public void fermerProjet() {
		for ( ProjectListener listener : new ArrayList<ProjectListener>( listeners ) ) {
			listener.onFermetureProjet();
		}
	}

	public abstract String getVersionApplication();

	public abstract String getNomAPK();

	public abstract int getIdNomApplication();

	public abstract boolean isModeAnsi();

	public abstract boolean isAffectationTableauParCopie();

	public abstract String getPackageRacine();

	public abstract int getIdIconeApplication();

	public abstract int getInfoPlateforme( EWDInfoPlateforme pInfo );

	public abstract String getFormatMasqueDate();

	/**
	 * @return les sept noms des jours, du lundi au dimanche, séparés par des points-virgules
	 */
	public abstract String getJourSemaine();

	/**
	 * @return les douze noms des mois, de janvier à décembre, séparés par des points-virgules
	 */
	public abstract String getMoisAnnee();

	public abstract String getSeparateurMillierMonetaire();

	public abstract String getSeparateurDecimaleMonetaire();

	public abstract String getSymboleMonetaire();
}
