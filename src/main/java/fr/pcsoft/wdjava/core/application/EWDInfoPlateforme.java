package fr.pcsoft.wdjava.core.application;

/**
 * Métriques d'écran fixées à la conception du projet.
 */
public enum EWDInfoPlateforme {
	HAUTEUR_ECRAN,
	LARGEUR_ECRAN,
	DPI_ECRAN,
	HAUTEUR_BARRE_TITRE,
	HAUTEUR_BARRE_BAS,
	HAUTEUR_BARRE_SYSTEME,
	HAUTEUR_ACTION_BAR
}
