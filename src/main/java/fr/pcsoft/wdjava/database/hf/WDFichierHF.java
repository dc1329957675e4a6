package fr.pcsoft.wdjava.database.hf;

import android.content.ContentValues;
import android.database.Cursor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Un fichier de données : une table, décrite par son CREATE TABLE de l'analyse. Chaque colonne est une
 * rubrique du type de sa colonne ; l'identifiant automatique est la colonne AUTOINCREMENT. Les dates sont
 * rangées "AAAAMMJJ", les date-heures "AAAAMMJJHHMMSSmmm", les booléens 0 ou 1.
 */
public class WDFichierHF extends HFRecord {

	private final String creation;
	/**
	 * Le nom de chaque colonne, par nom sans casse ni accent.
	 */
	private final Map<String, String> colonnes = new LinkedHashMap<String, String>();
	private String identifiant = null;
	private long rowid = -1;

	WDFichierHF( String pCreation ) {
		super( getNom( pCreation ) );
		creation = pCreation;
		for ( String description : pCreation.substring( pCreation.indexOf( '(' ) + 1 , pCreation.lastIndexOf( ')' ) ).split( "," ) ) {
			String[] mots = description.trim().split( "\\s+" );
			String cle = WDBaseHF.sansCasseNiAccent( mots[ 0 ] );
			colonnes.put( cle , mots[ 0 ] );
			rubriques.put( cle , creerRubrique( mots[ 1 ] ) );
			if ( description.toUpperCase( Locale.ROOT ).contains( "AUTOINCREMENT" ) ) {
				identifiant = cle;
			}
		}
	}

	/**
	 * @return le nom de la table de ce CREATE TABLE
	 */
	static String getNom( String pCreation ) {
		return pCreation.substring( 0 , pCreation.indexOf( '(' ) ).trim().replaceFirst( "(?s).*\\s" , "" );
	}

	private static WDObjet creerRubrique( String pType ) {
		switch ( pType.toUpperCase( Locale.ROOT ) ) {
		case "INTEGER":
			return new WDEntier8( 0 );
		case "BOOLEAN":
			return new WDBooleen();
		case "DATE":
			return new WDDate( "" );
		case "DATETIME":
			WDObjet dateHeure = new WDDateHeure();
			dateHeure.setValeur( "" );
			return dateHeure;
		default:
			return new WDChaineU();
		}
	}

	private ContentValues getValeurs() {
		ContentValues valeurs = new ContentValues();
		for ( Map.Entry<String, String> colonne : colonnes.entrySet() ) {
			if ( !colonne.getKey().equals( identifiant ) ) {
				valeurs.put( colonne.getValue() , rubriques.get( colonne.getKey() ).getString() );
			}
		}
		return valeurs;
	}

	/**
	 * Ajoute l'enregistrement courant, qui prend l'identifiant automatique que la base lui donne.
	 */
	public void ajouter() {
		rowid = WDBaseHF.getBase().insertOrThrow( nom , null , getValeurs() );
		if ( identifiant != null ) {
			rubriques.get( identifiant ).setValeur( new WDEntier8( rowid ) );
		}
	}

	/**
	 * Écrit l'enregistrement courant à la place de celui qui a été lu ou ajouté.
	 */
	public void modifier() {
		WDBaseHF.getBase().update( nom , getValeurs() , "rowid = ?" , new String[]{ Long.toString( rowid ) } );
	}

	/**
	 * Lit le premier enregistrement où la rubrique vaut pValeur.
	 * @return false s'il n'y en a pas
	 */
	public boolean lireRecherchePremier( String pRubrique , WDObjet pValeur ) {
		getRubriqueSansCasseNiAccent( pRubrique );
		return lire( colonnes.get( WDBaseHF.sansCasseNiAccent( pRubrique ) ) + " = ?" , pValeur.getString() );
	}

	@Override
	public boolean lirePremier() {
		return lire( null );
	}

	private boolean lire( String pCondition , String... pValeurs ) {
		Cursor ligne = WDBaseHF.getBase().query( nom , new String[]{ "rowid AS wd_rowid" , "*" } , pCondition , pValeurs , null , null , "rowid" , "1" );
		try {
			if ( !ligne.moveToFirst() ) {
				return false;
			}
			rowid = ligne.getLong( 0 );
			remplir( ligne );
			return true;
		} finally {
			ligne.close();
		}
	}

	/**
	 * Crée la table si elle n'existe pas.
	 */
	public void creer() {
		WDBaseHF.getBase().execSQL( creation );
	}
}
