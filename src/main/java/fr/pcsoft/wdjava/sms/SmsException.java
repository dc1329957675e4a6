/*
 * SMS-specific WDException that passes a message, and optionally a specific exception name, to its
 * superclass.
 */
package fr.pcsoft.wdjava.sms;

public class SmsException extends fr.pcsoft.wdjava.core.exception.WDException {

	public SmsException( String pMessage ) {
		super( pMessage );
	}

	public SmsException(String pMessage, String pNomExceptionSpecifique) {
		super(pMessage, pNomExceptionSpecifique);
	}
}
