package fr.pcsoft.wdjava.database.hf;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Une requête du projet sur la base : ses paramètres et les colonnes de son résultat sont ses rubriques.
 */
public class WDRequeteHF extends HFRecord {

	private final WDDescRequeteWDR description;
	/**
	 * Le résultat de la dernière exécution, null s'il n'y en a pas.
	 */
	Cursor resultat = null;

	WDRequeteHF( WDDescRequeteWDR pDescription ) {
		super( pDescription.getNomLogique() );
		description = pDescription;
		for ( String parametre : pDescription.getParametres() ) {
			rubriques.put( WDBaseHF.sansCasseNiAccent( parametre ) , new Parametre() );
		}
	}

	/**
	 * Un paramètre de la requête : il est donné dès qu'il est affecté, jusqu'à l'exécution.
	 */
	private static final class Parametre extends WDObjet {
		private String valeur = null;

		@Override
		public WDObjet getValeur() {
			return new WDChaineU( valeur == null ? "" : valeur );
		}

		@Override
		public void setValeur( WDObjet pValeur ) {
			valeur = pValeur.getString();
		}
	}

	/**
	 * Exécute la requête avec les paramètres donnés, qui ne le sont plus ensuite.
	 */
	public void executer() {
		liberer();
		Map<String, String> parametres = new HashMap<String, String>();
		for ( Map.Entry<String, WDObjet> rubrique : rubriques.entrySet() ) {
			if ( rubrique.getValue() instanceof Parametre && ( (Parametre) rubrique.getValue() ).valeur != null ) {
				parametres.put( rubrique.getKey() , ( (Parametre) rubrique.getValue() ).valeur );
				( (Parametre) rubrique.getValue() ).valeur = null;
			}
		}
		List<String> valeurs = new ArrayList<String>();
		String sql = description.genererSQL( parametres , valeurs );
		String[] arguments = valeurs.toArray( new String[ 0 ] );
		if ( !sql.trim().startsWith( "SELECT" ) ) {
			WDBaseHF.getBase().execSQL( sql , arguments );
			return;
		}
		resultat = WDBaseHF.getBase().rawQuery( sql , arguments );
		for ( String colonne : resultat.getColumnNames() ) {
			String cle = WDBaseHF.sansCasseNiAccent( colonne );
			if ( !rubriques.containsKey( cle ) ) {
				rubriques.put( cle , new WDChaineU() );
			}
		}
	}

	@Override
	public boolean lirePremier() {
		if ( resultat == null || !resultat.moveToFirst() ) {
			return false;
		}
		remplir( resultat );
		return true;
	}

	public void liberer() {
		if ( resultat != null ) {
			resultat.close();
		}
		resultat = null;
	}
}
