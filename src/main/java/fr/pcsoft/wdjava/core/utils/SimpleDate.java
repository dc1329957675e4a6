package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.core.CalendarFactory;
import fr.pcsoft.wdjava.core.types.WDDate;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Une date sans heure : année, mois (1 à 12) et jour. Deux dates du même jour sont égales.
 */
public class SimpleDate implements Comparable<SimpleDate> {

	private final int year;
	private final int month;
	private final int day;

	public SimpleDate( WDDate pDate ) {
		year = pDate.getAnnee();
		month = pDate.getMois();
		day = pDate.getJour();
	}

	public SimpleDate( Calendar pDate ) {
		year = pDate.get( Calendar.YEAR );
		month = pDate.get( Calendar.MONTH ) + 1;
		day = pDate.get( Calendar.DAY_OF_MONTH );
	}

	public final int getYear() {
		return year;
	}

	public final int getMonth() {
		return month;
	}

	public final int getDay() {
		return day;
	}

	/**
	 * @return le jour de la semaine, de 1 (lundi) à 7 (dimanche)
	 */
	public final int getDayOfWeek() {
		GregorianCalendar date = CalendarFactory.newGregorianCalendar();
		date.set( year , DateHelper.toCalendarMonth( month ) , day );
		return DateHelper.toWeekDay( date.get( Calendar.DAY_OF_WEEK ) );
	}

	public final boolean isAfter( SimpleDate pDate ) {
		return compareTo( pDate ) > 0;
	}

	public final boolean isSameDay( SimpleDate pDate ) {
		return compareTo( pDate ) == 0;
	}

	@Override
	public final int compareTo( SimpleDate pDate ) {
		return hashCode() - pDate.hashCode();
	}

	@Override
	public final boolean equals( Object pObjet ) {
		return pObjet instanceof SimpleDate && isSameDay( (SimpleDate) pObjet );
	}

	/**
	 * @return la date écrite AAAAMMJJ en nombre, qui suit l'ordre des dates
	 */
	@Override
	public final int hashCode() {
		return year * 10000 + month * 100 + day;
	}
}
