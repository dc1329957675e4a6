package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDHeure;

/**
 * Fonctions sur les dates et les heures.
 */
public final class WDAPIDate {

	private WDAPIDate() {
	}

	private static WDDate versDate( WDObjet pDate ) {
		WDObjet valeur = pDate.getValeur();
		if ( valeur instanceof WDDate ) {
			return (WDDate) valeur;
		}
		WDDate date = new WDDate( "" );
		date.setValeur( valeur );
		return date;
	}

	public static WDObjet dateDuJour() {
		return new WDDate();
	}

	public static WDObjet maintenant() {
		return new WDHeure();
	}

	public static WDObjet anneeEnCours() {
		return new WDEntier( new WDDate().getAnnee() );
	}

	/**
	 * @return vrai si pDate est une date "AAAAMMJJ" qui existe
	 */
	public static WDObjet dateValide( WDObjet pDate ) {
		String date = pDate.getString();
		return new WDBooleen( date.length() == 8 && WDDate.lire( date ) != WDDate.VIDE );
	}

	/**
	 * @return le numéro de la semaine selon ISO 8601
	 */
	public static WDObjet numeroDeSemaine( WDObjet pDate ) {
		return new WDEntier( versDate( pDate ).getNumeroSemaine() );
	}

	/**
	 * @return le jour de la semaine, de 1 (lundi) à 7 (dimanche)
	 */
	public static WDObjet dateVersJour( WDObjet pDate ) {
		return new WDEntier( versDate( pDate ).getJourSemaine() );
	}
}
