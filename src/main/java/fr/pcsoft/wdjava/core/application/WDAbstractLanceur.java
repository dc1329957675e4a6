package fr.pcsoft.wdjava.core.application;

/**
 * Point d'entrée du projet : l'activité de lancement appelle init() puis run().
 */
public abstract class WDAbstractLanceur {

	public abstract void init();

	public abstract void run();
}
