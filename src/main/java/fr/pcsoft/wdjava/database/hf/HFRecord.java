package fr.pcsoft.wdjava.database.hf;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Un fichier de données ou une requête, vu par son enregistrement courant : ses rubriques sont des
 * WDObjet qui gardent leur valeur d'une lecture à l'autre.
 */
public abstract class HFRecord {

	final String nom;
	/**
	 * Les rubriques, par nom sans casse ni accent.
	 */
	final Map<String, WDObjet> rubriques = new LinkedHashMap<String, WDObjet>();

	HFRecord( String pNom ) {
		nom = pNom;
	}

	public WDObjet getRubriqueSansCasseNiAccent( String pNom ) {
		WDObjet rubrique = rubriques.get( WDBaseHF.sansCasseNiAccent( pNom ) );
		if ( rubrique == null ) {
			WDErreurManager.raiseError( Messages.getMessageFormate( "La rubrique %1 n'existe pas dans %2." , pNom , nom ) );
		}
		return rubrique;
	}

	/**
	 * Vide l'enregistrement : chaque rubrique prend sa valeur vide.
	 */
	public void raz() {
		for ( WDObjet rubrique : rubriques.values() ) {
			rubrique.setValeur( "" );
		}
	}

	/**
	 * Donne à chaque rubrique la valeur de la colonne de même nom de la ligne du curseur.
	 */
	void remplir( Cursor pLigne ) {
		for ( int i = 0; i < pLigne.getColumnCount(); i++ ) {
			WDObjet rubrique = rubriques.get( WDBaseHF.sansCasseNiAccent( pLigne.getColumnName( i ) ) );
			if ( rubrique != null ) {
				rubrique.setValeur( pLigne.isNull( i ) ? "" : pLigne.getString( i ) );
			}
		}
	}

	/**
	 * Lit le premier enregistrement.
	 * @return false s'il n'y en a pas
	 */
	public abstract boolean lirePremier();
}
