package fr.pcsoft.wdjava.core.application;

/**
 * Est informé des événements du projet (fermeture, changement de titre, mémoire basse).
 */
public interface ProjectListener {

	void onFermetureProjet();

	void onChangementTitre( String pNouveauTitre );

	void onLowMemory();
}
