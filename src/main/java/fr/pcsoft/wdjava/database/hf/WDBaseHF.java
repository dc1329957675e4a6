package fr.pcsoft.wdjava.database.hf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import java.io.File;
import java.text.Normalizer;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;

/**
 * La base de données de l'application : une base SQLite du dossier des bases de l'application, au nom de
 * l'analyse. L'analyse (la ressource raw du même nom) donne le CREATE TABLE de chaque fichier de données.
 * Fichiers, rubriques et requêtes sont trouvés sans casse ni accent.
 */
public final class WDBaseHF {

	private static SQLiteDatabase base = null;
	private static File chemin = null;
	/**
	 * Le CREATE TABLE de chaque fichier de l'analyse, par nom sans casse ni accent.
	 */
	private static final Map<String, String> analyse = new HashMap<String, String>();
	private static final Map<String, HFRecord> fichiers = new HashMap<String, HFRecord>();

	private WDBaseHF() {
	}

	public static String sansCasseNiAccent( String pNom ) {
		return Normalizer.normalize( pNom , Normalizer.Form.NFD ).replaceAll( "\\p{M}" , "" ).toLowerCase( Locale.ROOT );
	}

	/**
	 * @return la base, ouverte à la première demande ; à son ouverture, les fichiers qui lui manquent y
	 * sont créés quand le projet le demande. Un nouveau lancement de l'application dans un autre dossier
	 * de données (ainsi sous les tests) ouvre la base de ce dossier.
	 */
	public static synchronized SQLiteDatabase getBase() {
		Context contexte = WDAppManager.getContext();
		String nomAnalyse = WDProjet.getInstance().getNomAnalyseProjet();
		File fichier = contexte.getDatabasePath( nomAnalyse );
		if ( base == null || !fichier.equals( chemin ) ) {
			for ( HFRecord ouvert : fichiers.values() ) {
				if ( ouvert instanceof WDRequeteHF ) {
					( (WDRequeteHF) ouvert ).liberer();
				}
			}
			if ( base != null ) {
				base.close();
			}
			fichier.getParentFile().mkdirs();
			base = SQLiteDatabase.openOrCreateDatabase( fichier , null );
			chemin = fichier;
			fichiers.clear();
			analyse.clear();
			Scanner lecteur = new Scanner( contexte.getResources().openRawResource( contexte.getResources().getIdentifier( nomAnalyse , "raw" , contexte.getPackageName() ) ) , "UTF-8" ).useDelimiter( ";" );
			while ( lecteur.hasNext() ) {
				String creation = lecteur.next().trim();
				if ( !creation.isEmpty() ) {
					analyse.put( sansCasseNiAccent( WDFichierHF.getNom( creation ) ) , creation );
				}
			}
			lecteur.close();
			if ( WDProjet.getInstance().isCreationAutomatiqueFichierDonnees() ) {
				for ( String creation : analyse.values() ) {
					base.execSQL( creation );
				}
			}
		}
		return base;
	}

	/**
	 * @return le fichier de données de l'analyse, ou la requête du projet, de ce nom
	 */
	public static synchronized HFRecord getFichier( String pNom ) {
		getBase();
		String cle = sansCasseNiAccent( pNom );
		HFRecord fichier = fichiers.get( cle );
		if ( fichier == null && analyse.containsKey( cle ) ) {
			fichier = new WDFichierHF( analyse.get( cle ) );
		}
		for ( WDDescRequeteWDR requete : WDProjet.getInstance().getRequetesWDR() ) {
			if ( fichier == null && sansCasseNiAccent( requete.getNomLogique() ).equals( cle ) ) {
				fichier = new WDRequeteHF( requete );
			}
		}
		if ( fichier == null ) {
			WDErreurManager.raiseError( Messages.getMessageFormate( "Le fichier %1 n'est pas décrit dans l'analyse." , pNom ) );
		}
		fichiers.put( cle , fichier );
		return fichier;
	}
}
