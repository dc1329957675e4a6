/*
 * Tests ThreadDispatcher both from the main looper's thread and from worker threads.
 * invokeFunction calls an app procedure by name, postToUi, runOrPost and postDelayed queue work,
 * and runBlocking runs work and hands back its result or error. A worker's call is driven by
 * demarrer and attendre, which keep idling the main looper while the worker waits, because in
 * these tests queued main-thread work runs only when idled. noteThread appends the running thread
 * to threads, so a test can check where and when each piece of work ran.
 */
package fr.pcsoft.wdjava.thread;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.mycompany.bellemobilea.wdgen.GWDPBelleMobileA;

import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.utils.ResultRunnable;

@RunWith(RobolectricTestRunner.class)
public class ThreadDispatcherTest {

	private final List<Thread> threads = new ArrayList<Thread>();
	private final Runnable noteThread = () -> threads.add( Thread.currentThread() );

	@Before
	public void chargerProjet() throws Exception {
		// Class.forName loads and initialises the project class, running its static setup before
		// any test calls a procedure by name.
		Class.forName( GWDPBelleMobileA.class.getName() );
	}

	/**
	 * Starts pTraitement on a new thread and returns its task without waiting, so the test thread
	 * stays the main looper's thread.
	 */
	private static <T> FutureTask<T> demarrer( Callable<T> pTraitement ) {
		FutureTask<T> tache = new FutureTask<T>( pTraitement );
		new Thread( tache ).start();
		return tache;
	}

	/** Idles the main looper until the worker's task is done, then gives its result. */
	private static <T> T attendre( FutureTask<T> pTache ) throws Exception {
		// Each round advances the looper clock by 10 ms and runs what is due, then sleeps 5 ms so
		// the worker can post its next message; without idling, a worker waiting on the main
		// thread would never finish, and there is no time limit.
		while ( !pTache.isDone() ) {
			shadowOf( getMainLooper() ).idleFor( Duration.ofMillis( 10 ) );
			Thread.sleep( 5 );
		}
		return pTache.get();
	}

	private static <T> T depuisUnThread( Callable<T> pTraitement ) throws Exception {
		return attendre( demarrer( pTraitement ) );
	}

	@Test
	public void invokeFunctionFromAWorkerWaitsForTheMainThread() throws Exception {
		FutureTask<String> tache = demarrer( () -> ThreadDispatcher.invokeFunction( "ExtensoMes" , new WDEntier( 3 ) ).getString() );
		// The main looper is not idled for these 300 ms, so a call that waits for it cannot have
		// returned yet.
		Thread.sleep( 300 );
		assertFalse( "the call waits for the main looper" , tache.isDone() );
		assertEquals( "Março" , attendre( tache ) );
	}

	@Test
	public void invokeFunctionOnTheMainThreadRunsAtOnce() {
		// On the main thread the call runs directly with no idling: 3 gives "Março" and "0112"
		// gives "010112".
		assertEquals( "Março" , ThreadDispatcher.invokeFunction( "ExtensoMes" , new WDEntier( 3 ) ).getString() );
		assertEquals( "010112" , ThreadDispatcher.invokeFunction( "FormatarCódigoProd" , new WDChaineU( "0112" ) ).getString() );
	}

	@Test
	public void unknownNameOrWrongParameterCountRaisesTheRuntimeError() throws Exception {
		// Each bad call is tried twice: on the main thread the WDException comes out as it is, and
		// from a worker it is the cause of the ExecutionException from get.
		for ( Callable<Object> appel : List.<Callable<Object>>of(
				() -> ThreadDispatcher.invokeFunction( "Inexistante" ),
				() -> ThreadDispatcher.invokeFunction( "ExtensoMes" , new WDEntier( 3 ) , new WDEntier( 4 ) ) ) ) {
			try {
				appel.call();
				fail( "no error on the main thread" );
			} catch ( WDException e ) {
			}
			try {
				depuisUnThread( appel );
				fail( "no error from a worker" );
			} catch ( ExecutionException e ) {
				assertTrue( e.getCause() instanceof WDException );
			}
		}
	}

	@Test
	public void postsRunOnTheMainThread() throws Exception {
		Thread main = getMainLooper().getThread();
		String resultat = depuisUnThread( () -> {
			ThreadDispatcher.postToUi( noteThread );
			ThreadDispatcher.runOrPost( noteThread );
			ThreadDispatcher.postDelayed( noteThread , 0 );
			return ThreadDispatcher.runBlocking( new ResultRunnable<String>() {
				@Override
				protected String executer() {
					noteThread.run();
					return "fait";
				}
			} );
		} );
		// Posts queued after attendre's last idling round may still be waiting; this idle runs
		// them before the four recorded threads are compared.
		shadowOf( getMainLooper() ).idle();
		assertEquals( "fait" , resultat );
		assertEquals( List.of( main , main , main , main ) , threads );
	}

	@Test
	public void postDelayedRunsAtOnceOrAfterItsDelay() {
		// On the main thread a zero delay runs the work at once, with no idling.
		ThreadDispatcher.postDelayed( noteThread , 0 );
		assertEquals( 1 , threads.size() );
		ThreadDispatcher.postDelayed( noteThread , 500 );
		// idleFor moves the looper clock: at 499 ms the 500 ms task is not yet due, and one more
		// millisecond runs it.
		shadowOf( getMainLooper() ).idleFor( Duration.ofMillis( 499 ) );
		assertEquals( 1 , threads.size() );
		shadowOf( getMainLooper() ).idleFor( Duration.ofMillis( 1 ) );
		assertEquals( 2 , threads.size() );
	}

	@Test
	public void runBlockingRaisesTheErrorOfItsWorkInTheWaitingThread() throws Exception {
		try {
			// The WDException thrown by executer on the main thread is raised again in the worker
			// waiting in runBlocking, so its message reaches get as the cause.
			depuisUnThread( () -> ThreadDispatcher.runBlocking( new ResultRunnable<Object>() {
				@Override
				protected Object executer() {
					throw new WDException( "échec" );
				}
			} ) );
			fail();
		} catch ( ExecutionException e ) {
			assertEquals( "échec" , e.getCause().getMessage() );
		}
	}
}
