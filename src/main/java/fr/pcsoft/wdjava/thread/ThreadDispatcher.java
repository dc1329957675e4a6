package fr.pcsoft.wdjava.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import fr.pcsoft.wdjava.core.UserFunction;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.utils.ResultRunnable;

public class ThreadDispatcher {
	
	private static final String tag = decrypt(toKeyChars("")); //$NON-NLS-1$

	private static MainThreadHandler mainHandler = null;
	/**
	 * Fonction permettant d'appeler une fonction utilisateur du thread UI et de la synchroniser sur le thread main 
	 * @param pNomFonction nom de la fonction à appeler
	 * @param pParametres les paramètres de la fonction
	 * @return le résultat de la fonction
	 */
	public static WDObjet invokeFunction( final String pNomFonction , WDObjet ... pParametres ) {
		if( isMainThread() == true ) {
			return UserFunction.call( pNomFonction , pParametres );
		}
		UserFunction pFonction = UserFunction.find( pNomFonction , pParametres.length );
		if( pFonction == null ) {
			WDErreurManager.raiseError( Messages.getMessage( tag , pNomFonction ) );
		}
		WDObjet pResultat = runBlocking( new FunctionCallTask( pFonction , pParametres ) );
		if ( pResultat == null ) {
			pResultat = new WDVoid(pNomFonction);
		}
		return pResultat;
	}
	
	public static <T> T runBlocking( ResultRunnable<T> pRunnable ) {

		if( isMainThread() ) {
			pRunnable.run();
		} else {
			try {
				synchronized ( pRunnable ) {
					getMainHandler().postDelayed( pRunnable , 50 );
					pRunnable.wait();
				}
			} catch ( InterruptedException e ) {
				return null;
			}
		}
		T pResultat = null;
		try {
			pResultat = pRunnable.getResult();
		} catch ( Exception e ) {
			WDErreurManager.handleException( e );
		}
		return pResultat;
	}
	
	/**
	 * Envoie le Runnable au thread UI sous forme de message (what = 1108)
	 * @param pRunnable l'élément à lancer sur le thread principal
	 */
	public static void postToUi( Runnable pRunnable ) {
		Handler handler = getMainHandler();
		Message message = Message.obtain( handler , pRunnable );
		message.what = 1108;
		handler.sendMessageDelayed( message , 0 );
	}
	
	/**
	 * Permet de lancer une ex&eacute;cution diff&eacute;r&eacute; sur le thread UI
	 * @param pDelai délai en mS
	 * @param pRunnable l'élément à lancer sur le thread principal
	 */
	public static void postDelayed(Runnable pRunnable,long pDelai) {
		if (pDelai <= 0) {
			runOrPost(pRunnable);
		} else {
			getMainHandler().postDelayed(pRunnable, pDelai);
		}
	}

	/**
	 * Permet de tester si le code est appelé dans le main thread
	 * @return true si c'est le cas sinon false
	 */
	public static final boolean isMainThread() {
		return Looper.getMainLooper().getThread() == Thread.currentThread() ;
	}

	public static final MainThreadHandler getMainHandler() {
		if ( mainHandler == null  ) {
			mainHandler = new MainThreadHandler();
		}
		return mainHandler;
	}
	
	/**
	 * Exécute le Runnable directement si l'on est dans le thread UI, sinon le poste sur le thread UI
	 * @param pWhat Runnable à lancer sur le UI thread
	 */
	public static void runOrPost( Runnable pWhat ) {
		if ( isMainThread() ) {
			pWhat.run();
		} else {
			getMainHandler().post(pWhat);
		}
	}
	
	// Décodage des chaînes
  	private static String decrypt(char[] ka){int n=ka.length;for(int i=0;n>i;i++){	char c=ka[i];switch(i%5){case 0: c^=0x39;break;case 1: c^=0x29;break;case 2: c^=0x7;break;case 3: c^=0x50;break;default: c^=0x6f;break;}ka[i]=c;}return new String(ka).intern();}
  	private static char[] toKeyChars(String k){char[]ka=k.toCharArray();if(ka.length==1){ka[0]^=0x6f;} return ka;}
}
