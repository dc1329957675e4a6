package fr.pcsoft.wdjava.core;

import java.util.GregorianCalendar;

/**
 * Fabrique des calendriers Java du runtime : à l'heure locale, comme les dates WLangage.
 */
public final class CalendarFactory {

	private CalendarFactory() {
	}

	public static GregorianCalendar newGregorianCalendar() {
		return new GregorianCalendar();
	}
}
