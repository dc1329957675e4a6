package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.Locale;

/**
 * Une heure, écrite "HHMMSSmmm", comptée en millisecondes depuis 00:00.
 */
public class WDHeure extends WDObjet {

	long ms;

	/**
	 * L'heure qu'il est.
	 */
	public WDHeure() {
		ms = WDDate.heureDuJour( WDDate.maintenant() );
	}

	@Override
	public void setValeur( WDObjet pValeur ) {
		WDObjet valeur = pValeur.getValeur();
		if ( valeur instanceof WDHeure ) {
			ms = ( (WDHeure) valeur ).ms;
		} else {
			// Une heure écrite seule est l'heure du 01/01/1970, où le compte des millisecondes commence ;
			// une heure non valide donne 00:00
			long lue = WDDate.lire( "19700101" + valeur.getString() );
			ms = lue == WDDate.VIDE ? 0 : lue;
		}
	}

	@Override
	public String getString() {
		return String.format( Locale.ROOT , "%02d%02d%02d%03d" , ms / 3600000 , ms / 60000 % 60 , ms / 1000 % 60 , ms % 1000 );
	}

	@Override
	public WDObjet getMilliSeconde() {
		return new WDEntier( (int) ( ms % 1000 ) );
	}
}
