package fr.pcsoft.wdjava.sms;

import android.app.Activity;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

/**
 * Envoi des sms : lance un SmsSender et attend que SmsSentReceiver en donne le résultat.
 * L'envoi bloque le thread appelant jusqu'au résultat : il ne doit pas être fait depuis le thread principal,
 * qui reçoit ce résultat.
 */
public final class SmsHelper {

	/**
	 * Libère le helper à la fermeture du projet
	 */
	private static volatile ProjectCloseListener listener = null;

	/**
	 * Envoi en attente de son résultat
	 */
	private static volatile SmsSender sender = null;

	private SmsHelper() {
	}

	/**
	 * Envoie un sms et attend le résultat de l'envoi.
	 * @return le code résultat de l'envoi (Activity.RESULT_OK)
	 * @throws SmsException si l'envoi a échoué ou a été interrompu par la fermeture du projet
	 */
	public static int envoyerSms( String pMessage , String pNumero ) {
		if ( listener == null ) {
			listener = new ProjectCloseListener();
			WDProjet.getInstance().ajouterListener( listener );
		}
		SmsSender envoi = new SmsSender( pMessage , pNumero );
		sender = envoi;
		Integer resultat = (Integer) envoi.run();
		sender = null;
		if ( resultat == null || resultat.intValue() != Activity.RESULT_OK ) {
			throw new SmsException( Messages.getMessageFormate( "L'envoi du sms au %1 a échoué (code %2)." , pNumero , String.valueOf( resultat ) ) );
		}
		return resultat.intValue();
	}

	/**
	 * Libère le helper : l'envoi en attente est terminé sans résultat.
	 */
	static void release() {
		if ( listener != null ) {
			WDProjet.getInstance().supprimerListener( listener );
			listener = null;
		}
		SmsSender envoi = sender;
		if ( envoi != null ) {
			envoi.signalEnd();
		}
	}
}
