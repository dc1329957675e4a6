package fr.pcsoft.wdjava.core.utils;

/**
 * Un traitement qui donne un résultat : run() l'exécute, garde son résultat (ou son exception)
 * et réveille qui attend sur cet objet ; getResult() le rend ensuite.
 */
public abstract class ResultRunnable<T> implements Runnable {

	private T resultat = null;
	private Exception exception = null;

	protected abstract T executer() throws Exception;

	@Override
	public final void run() {
		try {
			resultat = executer();
		} catch ( Exception e ) {
			exception = e;
		} finally {
			synchronized ( this ) {
				notifyAll();
			}
		}
	}

	/**
	 * @return le résultat du traitement ; relève l'exception qu'il a levée
	 */
	public T getResult() throws Exception {
		if ( exception != null ) {
			throw exception;
		}
		return resultat;
	}
}
