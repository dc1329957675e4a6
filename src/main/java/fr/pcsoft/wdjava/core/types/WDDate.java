package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Une date, écrite "AAAAMMJJ" ; "" pour la date vide.
 * Les dates, heures et date-heures sont comptées en millisecondes depuis le 01/01/1970 à 00:00, à l'heure
 * locale mais sans fuseau : une différence est ainsi toujours exacte, changements d'heure compris.
 */
public class WDDate extends WDObjet {

	static final long JOUR = 86400000L;
	/**
	 * La valeur de la date vide, et de ce que lire() ne sait pas lire.
	 */
	public static final long VIDE = Long.MIN_VALUE;

	long ms;

	/**
	 * La date du jour.
	 */
	public WDDate() {
		ms = debutJour( maintenant() );
	}

	/**
	 * @param pValeur la date "AAAAMMJJ" ; toute autre chaîne (comme "~") donne la date vide
	 */
	public WDDate( String pValeur ) {
		ms = lire( pValeur );
	}

	WDDate( long pMs ) {
		ms = pMs;
	}

	/**
	 * @return l'instant présent, en millisecondes à l'heure locale
	 */
	static long maintenant() {
		long instant = System.currentTimeMillis();
		return instant + TimeZone.getDefault().getOffset( instant );
	}

	/**
	 * @return les millisecondes écoulées depuis 00:00 ce jour-là
	 */
	static long heureDuJour( long pMs ) {
		long reste = pMs % JOUR;
		return reste < 0 ? reste + JOUR : reste;
	}

	static long debutJour( long pMs ) {
		return pMs - heureDuJour( pMs );
	}

	static GregorianCalendar calendrier() {
		GregorianCalendar calendrier = new GregorianCalendar( TimeZone.getTimeZone( "UTC" ) , Locale.ROOT );
		calendrier.clear();
		return calendrier;
	}

	private int champ( int pChamp ) {
		GregorianCalendar calendrier = calendrier();
		calendrier.setTimeInMillis( ms );
		return calendrier.get( pChamp );
	}

	/**
	 * @return la date (et l'heure) écrite "AAAAMMJJ[HHMMSS[mmm]]", ou VIDE si le texte n'en est pas une valide
	 */
	public static long lire( String pTexte ) {
		if ( !pTexte.matches( "\\d{8}(\\d{6}(\\d{3})?)?" ) ) {
			return VIDE;
		}
		GregorianCalendar calendrier = calendrier();
		calendrier.setLenient( false );
		int[] champs = { Calendar.YEAR , Calendar.MONTH , Calendar.DAY_OF_MONTH , Calendar.HOUR_OF_DAY , Calendar.MINUTE , Calendar.SECOND , Calendar.MILLISECOND };
		int[] fins = { 4 , 6 , 8 , 10 , 12 , 14 , 17 };
		for ( int i = 0 , debut = 0; i < champs.length && fins[ i ] <= pTexte.length(); debut = fins[ i++ ] ) {
			int valeur = Integer.parseInt( pTexte.substring( debut , fins[ i ] ) );
			calendrier.set( champs[ i ] , champs[ i ] == Calendar.MONTH ? valeur - 1 : valeur );
		}
		try {
			return calendrier.getTimeInMillis();
		} catch ( IllegalArgumentException e ) {
			return VIDE;
		}
	}

	/**
	 * @return vrai pour une date-heure, qui garde son heure
	 */
	boolean avecHeure() {
		return false;
	}

	@Override
	public void setValeur( WDObjet pValeur ) {
		WDObjet valeur = pValeur.getValeur();
		ms = valeur instanceof WDDate ? ( (WDDate) valeur ).ms : lire( valeur.getString() );
		if ( ms != VIDE && !avecHeure() ) {
			ms = debutJour( ms );
		}
	}

	@Override
	public String getString() {
		if ( ms == VIDE ) {
			return "";
		}
		String date = String.format( Locale.ROOT , "%04d%02d%02d" , getAnnee() , getMois() , getJour() );
		return avecHeure() ? date + String.format( Locale.ROOT , "%02d%02d%02d%03d" , champ( Calendar.HOUR_OF_DAY ) , champ( Calendar.MINUTE ) , champ( Calendar.SECOND ) , champ( Calendar.MILLISECOND ) ) : date;
	}

	@Override
	public int getJour() {
		return champ( Calendar.DAY_OF_MONTH );
	}

	@Override
	public int getMois() {
		return champ( Calendar.MONTH ) + 1;
	}

	@Override
	public int getAnnee() {
		return champ( Calendar.YEAR );
	}

	/**
	 * @return le jour de la semaine, de 1 (lundi) à 7 (dimanche)
	 */
	public int getJourSemaine() {
		// Le 01/01/1970 était un jeudi
		return (int) ( ( debutJour( ms ) / JOUR % 7 + 10 ) % 7 ) + 1;
	}

	/**
	 * @return le numéro de la semaine selon ISO 8601 : elle commence le lundi, la semaine 1 contient le 4 janvier
	 */
	public int getNumeroSemaine() {
		GregorianCalendar calendrier = calendrier();
		calendrier.setFirstDayOfWeek( Calendar.MONDAY );
		calendrier.setMinimalDaysInFirstWeek( 4 );
		calendrier.setTimeInMillis( ms );
		return calendrier.get( Calendar.WEEK_OF_YEAR );
	}

	/**
	 * Une date plus une heure donne une date-heure.
	 */
	@Override
	public WDObjet opPlus( WDObjet pValeur ) {
		WDObjet valeur = pValeur.getValeur();
		if ( valeur instanceof WDHeure && !avecHeure() ) {
			return new WDDateHeure( ms + ( (WDHeure) valeur ).ms );
		}
		return super.opPlus( pValeur );
	}

	/**
	 * Une date moins une date donne une durée.
	 */
	@Override
	public WDObjet opMoins( WDObjet pValeur ) {
		WDObjet valeur = pValeur.getValeur();
		if ( valeur instanceof WDDate ) {
			return new WDDuree( ms - ( (WDDate) valeur ).ms );
		}
		return super.opMoins( pValeur );
	}

	@Override
	public void opIncProp( EWDPropriete pPropriete , WDObjet pValeur ) {
		if ( pPropriete == EWDPropriete.PROP_JOUR ) {
			ms += ( pValeur != null ? pValeur.getLong() : 1 ) * JOUR;
		} else {
			super.opIncProp( pPropriete , pValeur );
		}
	}

	@Override
	public void opDecProp( EWDPropriete pPropriete , WDObjet pValeur ) {
		if ( pPropriete == EWDPropriete.PROP_JOUR ) {
			ms -= ( pValeur != null ? pValeur.getLong() : 1 ) * JOUR;
		} else {
			super.opDecProp( pPropriete , pValeur );
		}
	}
}
