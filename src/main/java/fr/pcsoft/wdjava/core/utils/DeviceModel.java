package fr.pcsoft.wdjava.core.utils;

/**
 * Modèles d'appareils qui demandent un traitement particulier, avec les noms de modèle (Build.MODEL) de leurs variantes.
 */
public enum DeviceModel {
	GALAXY_SII( "GT-I9100" , "GT-I9100G" , "GT-I9100M" , "GT-I9100P" , "GT-I9100T" , "SGH-I777" , "SGH-T989" , "SPH-D710" , "SC-02C" , "ISW11SC" , "SHW-M250K" , "SHW-M250L" , "SHW-M250S" );

	private final String[] modeles;

	DeviceModel( String... pModeles ) {
		modeles = pModeles;
	}

	String[] getModeles() {
		return modeles;
	}
}
