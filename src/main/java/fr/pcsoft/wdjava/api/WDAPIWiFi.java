package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Fonctions du Wi-Fi.
 */
public final class WDAPIWiFi {

	/**
	 * L'information de la connexion : l'adresse IPv4 de l'appareil.
	 */
	private static final int ADRESSE_IP = 4;

	private WDAPIWiFi() {
	}

	/**
	 * @return pour 4, l'adresse IPv4 de l'appareil sur le Wi-Fi, "" quand il n'y est pas connecté
	 */
	public static WDObjet wifiInfoConnexion( int pInfo ) {
		WifiInfo connexion = ( (WifiManager) WDAppManager.getContext().getSystemService( Context.WIFI_SERVICE ) ).getConnectionInfo();
		int ip = pInfo == ADRESSE_IP && connexion != null ? connexion.getIpAddress() : 0;
		// L'adresse est rangée premier octet en poids faible
		return new WDChaineU( ip == 0 ? "" : ( ip & 0xFF ) + "." + ( ip >> 8 & 0xFF ) + "." + ( ip >> 16 & 0xFF ) + "." + ( ip >>> 24 ) );
	}
}
