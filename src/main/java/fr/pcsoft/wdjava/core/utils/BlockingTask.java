package fr.pcsoft.wdjava.core.utils;

import java.util.concurrent.CountDownLatch;

/**
 * Tâche dont l'exécution lance un traitement puis bloque l'appelant jusqu'à ce que le traitement
 * signale sa fin (signalEnd), depuis un autre thread, avec son résultat (setResult).
 */
public abstract class BlockingTask {

	private final CountDownLatch fin = new CountDownLatch( 1 );

	private volatile Object resultat = null;

	/**
	 * Lance le traitement ; sa fin est signalée plus tard par signalEnd.
	 */
	protected abstract void execute();

	public void setResult( Object pResultat ) {
		resultat = pResultat;
	}

	public void signalEnd() {
		fin.countDown();
	}

	/**
	 * Exécute la tâche et attend que sa fin soit signalée.
	 * @return le résultat donné par setResult (null si aucun)
	 */
	public Object run() {
		execute();
		try {
			fin.await();
		} catch ( InterruptedException e ) {
			Thread.currentThread().interrupt();
		}
		return resultat;
	}
}
