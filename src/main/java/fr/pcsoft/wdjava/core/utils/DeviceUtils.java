package fr.pcsoft.wdjava.core.utils;

import android.os.Build;

/**
 * Informations sur l'appareil.
 */
public final class DeviceUtils {

	private DeviceUtils() {
	}

	/**
	 * @return true si le modèle de l'appareil (Build.MODEL) est une des variantes de pModele
	 */
	public static boolean isDevice( DeviceModel pModele ) {
		for ( String modele : pModele.getModeles() ) {
			if ( modele.equalsIgnoreCase( Build.MODEL ) ) {
				return true;
			}
		}
		return false;
	}
}
