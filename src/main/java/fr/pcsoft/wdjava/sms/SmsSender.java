package fr.pcsoft.wdjava.sms;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.gsm.SmsManager;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.utils.BlockingTask;
import fr.pcsoft.wdjava.core.utils.DeviceModel;
import fr.pcsoft.wdjava.core.utils.DeviceUtils;
import fr.pcsoft.wdjava.core.version.AndroidVersion;

import java.util.ArrayList;

final class SmsSender extends BlockingTask {

	private static final String[]	parts = new String[]{ decrypt(toKeyChars("")) , decrypt(toKeyChars("")) , decrypt(toKeyChars("")) , decrypt(toKeyChars("")) , decrypt(toKeyChars("")) };

	/**
	 * Message du sms
	 */
	final String	message;

	/**
	 * Numéro de téléphone
	 */
	final String	number;

	/**
	 * Constructeur
	 * @param pMessage
	 * @param pNumero
	 */
	SmsSender( String pMessage , String pNumero ) {
		message = pMessage;
		number = pNumero;
	}

	@ Override
	protected void execute() {
		
		// Permet de réceptionner le résultat de l'envoi du sms
		PendingIntent piSent = PendingIntent.getBroadcast( WDAppManager.getContext() , 0 , new Intent( parts[3] ) , 0 );
		// Enregistre le receiver
		WDAppManager.registerReceiver( new SmsSentReceiver( this ) , new IntentFilter( parts[3] ) , true );
		SmsManager manager = SmsManager.getDefault();		
		
		boolean bOnlyAscii = true;
		for ( int i = 0 , n = message.length(); i < n; i++ ) {
			if ( message.charAt( i ) > 127 ) {
				bOnlyAscii = false;
				break;
			}
		}
		
		boolean bEnvoiParReflexion = false;
		// Sur Galaxy S II, l'envoi passe par réflexion si le projet est compatible Ice Cream Sandwich
		if ( DeviceUtils.isDevice( DeviceModel.GALAXY_SII ) ) {
			bEnvoiParReflexion = WDProjet.getInstance().isVersionCompatible( AndroidVersion.ICE_CREAM_SANDWICH.getNumero() );
		}
		
		ArrayList<String> alSms = manager.divideMessage( message );
		// Envoi en un seul message si le texte est ASCII, tient dans un sms et que l'envoi par réflexion n'est pas forcé
		if ( bOnlyAscii && bEnvoiParReflexion == false && alSms.size() == 1 ) {
			manager.sendTextMessage( number , null , message , piSent , null );
		} else {
			int nbSms = alSms.size();
			// Le statut d'envoi du sms arrive uniquement pour le dernier part du message 
			ArrayList<PendingIntent> pis = new ArrayList<PendingIntent>( nbSms );
			for (int smsNumber = 0;smsNumber < alSms.size(); smsNumber++) {
				pis.add( null );
			}
			pis.set(pis.size() - 1, piSent);
			if (bEnvoiParReflexion == true) {
				try {
					// Envoi par réflexion
					Class<?> c = Class.forName( parts[4] );
					Object s = c.getMethod( parts[ 1 ] ).invoke( null );
					s.getClass().getMethod( parts[ 2 ] , new Class[]{ String.class , String.class , ArrayList.class , ArrayList.class , ArrayList.class , boolean.class , int.class , int.class , int.class } )
					 .invoke( s , number , null , alSms , pis , null , false , 0 , 0 , 0 );
					
				} catch( Exception e ) {
					DebugLog.logException( parts[ 0 ] ,e );
					manager.sendMultipartTextMessage( number , null , alSms , pis , null );
				}
			} else {
				manager.sendMultipartTextMessage( number , null , alSms , pis , null );
			}
		}		
	}

	// Décodage des chaînes
	private static String decrypt(char[] ka){int n=ka.length;for(int i=0;n>i;i++){	char c=ka[i];switch(i%5){case 0: c^=0x41;break;case 1: c^=0x40;break;case 2: c^=0x3;break;case 3: c^=0x4f;break;default: c^=0x55;break;}ka[i]=c;}return new String(ka).intern();}
	private static char[] toKeyChars(String k){char[]ka=k.toCharArray();if(ka.length==1){ka[0]^=0x55;} return ka;}
}
