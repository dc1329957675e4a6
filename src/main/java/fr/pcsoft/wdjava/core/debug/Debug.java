package fr.pcsoft.wdjava.core.debug;

/**
 * Assertions du runtime : un échec est tracé dans le journal, et l'appelant continue.
 */
public final class Debug {

	private Debug() {
	}

	public static void assertTrue( boolean pCondition , String pMessage ) {
		if ( !pCondition ) {
			fail( pMessage );
		}
	}

	public static void fail( String pMessage ) {
		DebugLog.logException( pMessage , new AssertionError( pMessage ) );
	}
}
