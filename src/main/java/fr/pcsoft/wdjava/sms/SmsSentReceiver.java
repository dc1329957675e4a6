package fr.pcsoft.wdjava.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver utilisé pour être notifié de la réussite ou non d'une action d'envoi de sms
 *
 */
class SmsSentReceiver extends BroadcastReceiver {

	/**
	 * Référence le SmsSender associé et attendant le résultat
	 */
	final SmsSender sender;
	
	/**
	 * Constructeur
	 * @param pSender
	 */
	SmsSentReceiver( SmsSender pSender ) {
		sender = pSender;
	}
	
	/* (non-Javadoc)
	 * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
	 */
	@Override
	public void onReceive( Context pContext , Intent pIntent ) {		
		// Permet de récupérer le résultat (SmsManager.RESULT_ERROR_GENERIC_FAILURE par exemple )
		sender.setResult( getResultCode() );
		
		pContext.unregisterReceiver(this);
		
		// Signal au sms sender
		sender.signalEnd();				
	}	
}
