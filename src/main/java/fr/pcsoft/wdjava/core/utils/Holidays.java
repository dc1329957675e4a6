package fr.pcsoft.wdjava.core.utils;

/**
 * Les jours fériés que le programme déclare. Ce programme n'en déclare aucun.
 */
public final class Holidays {

	private Holidays() {
	}

	public static boolean isHoliday( SimpleDate pDate ) {
		return false;
	}
}
