package fr.pcsoft.wdjava.core.utils;

import java.util.Calendar;

/**
 * Passage entre les numéros de mois et de jours WLangage et ceux de java.util.Calendar.
 */
public final class DateHelper {

	private DateHelper() {
	}

	/**
	 * @param pMois mois de 1 à 12
	 * @return le mois de Calendar (janvier : 0)
	 */
	public static int toCalendarMonth( int pMois ) {
		return pMois - 1;
	}

	/**
	 * @param pJourCalendar Calendar.DAY_OF_WEEK (dimanche : 1 ... samedi : 7)
	 * @return le jour de la semaine WLangage, de 1 (lundi) à 7 (dimanche)
	 */
	public static byte toWeekDay( int pJourCalendar ) {
		return (byte) ( pJourCalendar == Calendar.SUNDAY ? 7 : pJourCalendar - 1 );
	}
}
