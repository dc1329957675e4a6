/*
 * Tests SmsHelper.envoyerSms by running it on a worker thread through a FutureTask. The test polls
 * the shadow SmsManager until the text reaches it, then fires the captured sent PendingIntent with
 * a result code and idles the main looper so the send can return or throw. setUp registers a proxy
 * SMS service and clears the shadow's last-sent records, so each test starts with both records
 * null and attendreEnvoi can tell when the new send has arrived. The tests cover a single text,
 * multipart sends, an error code raising SmsException and a project close releasing a waiting
 * send.
 */
package fr.pcsoft.wdjava.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.SmsManager;

import com.android.internal.telephony.ISms;
import com.mycompany.bellemobilea.wdgen.GWDPBelleMobileA;

import fr.pcsoft.wdjava.core.application.WDProjet;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSmsManager;

/**
 * Sending a text through SmsHelper: the send blocks a worker thread while the test, on the main thread,
 * fires the sent intent the SmsManager received and lets the main looper deliver its broadcast.
 */
@RunWith( RobolectricTestRunner.class )
public class SmsHelperTest {

	/**
	 * Destination of every send made through envoyer; the single-text test reads it back as the
	 * destination address.
	 */
	private static final String NUMERO = "5511987654321";

	/** The app's project, with which SmsHelper registers its close listener */
	private final WDProjet projet = GWDPBelleMobileA.ms_Project;

	/**
	 * Shadow of the default SmsManager; the helpers and tests read from it what the worker handed
	 * over and the sent intents to fire.
	 */
	private ShadowSmsManager sms;

	/**
	 * The proxy answers each ISms call by its return type: a fresh Binder for IBinder, 1 for int,
	 * false for boolean and null for anything else.
	 */
	@Before
	public void setUp() {
		// The phone's SMS service that divideMessage asks: subscription 1, no IMS
		ShadowServiceManager.addBinderService( "isms" , ISms.class , (ISms) Proxy.newProxyInstance( ISms.class.getClassLoader() , new Class<?>[]{ ISms.class } ,
				( proxy , methode , arguments ) -> methode.getReturnType() == IBinder.class ? new Binder()
						: methode.getReturnType() == int.class ? (Object) 1 : methode.getReturnType() == boolean.class ? (Object) false : null ) );
		sms = shadowOf( SmsManager.getDefault() );
		// Both records are cleared because attendreEnvoi takes a non-null record as the sign that
		// this test's send arrived; a record left from before would end the wait at once.
		sms.clearLastSentTextMessageParams();
		sms.clearLastSentMultipartTextMessageParams();
	}

	/**
	 * Returns the future without waiting, so the test thread stays free to deliver the broadcast
	 * the send blocks on; an exception from envoyerSms comes out of get as the cause of an
	 * ExecutionException.
	 */
	private static Future<Integer> envoyer( String pMessage ) {
		FutureTask<Integer> envoi = new FutureTask<Integer>( () -> SmsHelper.envoyerSms( pMessage , NUMERO ) );
		new Thread( envoi ).start();
		return envoi;
	}

	/** Waits until the worker has handed the text to the SmsManager (a send that ended before shows its error). */
	private void attendreEnvoi( Future<Integer> pEnvoiSms ) throws Exception {
		// Up to 500 rounds of 10 ms, about five seconds, ending as soon as either record is set;
		// if time runs out the test goes on and its next read meets a null record.
		for ( int i = 0; i < 500 && sms.getLastSentTextMessageParams() == null && sms.getLastSentMultipartTextMessageParams() == null; i++ ) {
			// A send that ended before reaching the SmsManager would leave this loop waiting out
			// its five seconds; get rethrows its failure at once, and after a normal end it just
			// returns and polling goes on.
			if ( pEnvoiSms.isDone() ) {
				pEnvoiSms.get();
			}
			Thread.sleep( 10 );
		}
	}

	/** Delivers the sent broadcast with pCode and returns what the send gave back. */
	private static int livrer( PendingIntent pEnvoi , Future<Integer> pEnvoiSms , int pCode ) throws Exception {
		// Fires the intent with pCode as its result code; idle then runs the queued broadcast on
		// the main looper so the blocked send can wake.
		pEnvoi.send( RuntimeEnvironment.getApplication() , pCode , null );
		shadowOf( Looper.getMainLooper() ).idle();
		// The five-second limit turns a send that never wakes into a TimeoutException instead of a
		// hung test.
		return pEnvoiSms.get( 5 , TimeUnit.SECONDS );
	}

	@Test
	public void asciiMessageGoesAsOneTextAndReturnsTheBroadcastResult() throws Exception {
		Future<Integer> envoi = envoyer( "Seu horario esta confirmado" );
		attendreEnvoi( envoi );
		ShadowSmsManager.TextSmsParams texte = sms.getLastSentTextMessageParams();
		assertEquals( NUMERO , texte.getDestinationAddress() );
		assertEquals( "Seu horario esta confirmado" , texte.getText() );
		assertNull( sms.getLastSentMultipartTextMessageParams() );
		// The RESULT_OK fired on the single text's intent is what the send returns.
		assertEquals( Activity.RESULT_OK , livrer( texte.getSentIntent() , envoi , Activity.RESULT_OK ) );
	}

	@Test
	public void accentedMessageGoesInPartsWithTheSentIntentOnTheLastAndAFailureRaises() throws Exception {
		// Accented letters and at least 150 characters give a text that divideMessage splits, as
		// the part count assertion checks.
		StringBuilder message = new StringBuilder( "Promoção de depilação: " );
		while ( message.length() < 150 ) {
			message.append( "não perca! " );
		}
		Future<Integer> envoi = envoyer( message.toString() );
		attendreEnvoi( envoi );
		ShadowSmsManager.TextMultipartParams parties = sms.getLastSentMultipartTextMessageParams();
		assertNull( sms.getLastSentTextMessageParams() );
		assertTrue( parties.getParts().size() > 1 );
		// Joining the parts gives back the whole message, so the split neither drops nor adds
		// characters.
		assertEquals( message.toString() , String.join( "" , parties.getParts() ) );
		List<PendingIntent> envois = parties.getSentIntents();
		// Only the last part carries a sent intent, so one broadcast on it ends the whole send.
		for ( int i = 0; i < envois.size() - 1; i++ ) {
			assertNull( envois.get( i ) );
		}
		try {
			// RESULT_ERROR_NO_SERVICE makes the send throw SmsException, whose message contains
			// "(code N)" with that number.
			livrer( envois.get( envois.size() - 1 ) , envoi , SmsManager.RESULT_ERROR_NO_SERVICE );
			fail();
		} catch ( ExecutionException e ) {
			assertTrue( e.getCause() instanceof SmsException );
			assertTrue( e.getCause().getMessage().contains( "(code " + SmsManager.RESULT_ERROR_NO_SERVICE + ")" ) );
		}
	}

	@Test
	public void asciiMessageLongerThanOneSmsGoesInParts() throws Exception {
		// 29 plain characters repeated 8 times make 232, past the 160 of one 7-bit SMS, so even
		// without accents the text is split.
		Future<Integer> envoi = envoyer( "Seu horario esta confirmado. ".repeat( 8 ) );
		attendreEnvoi( envoi );
		assertNull( sms.getLastSentTextMessageParams() );
		List<PendingIntent> envois = sms.getLastSentMultipartTextMessageParams().getSentIntents();
		assertTrue( envois.size() > 1 );
		assertEquals( Activity.RESULT_OK , livrer( envois.get( envois.size() - 1 ) , envoi , Activity.RESULT_OK ) );
	}

	@Test
	public void onAGalaxySIIEvenAnAsciiMessageGoesInParts() throws Exception {
		// With this model set through ShadowBuild, even the two-character "Ok" is expected as a
		// multipart send.
		ShadowBuild.setModel( "GT-I9100" );
		Future<Integer> envoi = envoyer( "Ok" );
		attendreEnvoi( envoi );
		List<PendingIntent> envois = sms.getLastSentMultipartTextMessageParams().getSentIntents();
		assertEquals( Activity.RESULT_OK , livrer( envois.get( envois.size() - 1 ) , envoi , Activity.RESULT_OK ) );
	}

	@Test
	public void closingTheProjectReleasesTheWaitingSend() throws Exception {
		Future<Integer> envoi = envoyer( "Lembrete" );
		attendreEnvoi( envoi );
		assertNotNull( sms.getLastSentTextMessageParams() );
		// The sent intent is never fired here: closing the project alone must make the waiting
		// send throw SmsException within five seconds.
		projet.fermerProjet();
		try {
			envoi.get( 5 , TimeUnit.SECONDS );
			fail();
		} catch ( ExecutionException e ) {
			assertTrue( e.getCause() instanceof SmsException );
		}
	}
}
