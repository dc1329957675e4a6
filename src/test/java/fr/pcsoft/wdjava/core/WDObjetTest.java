/*
 * Exercises the value types' operators, conversions, substring extraction, arrays and runtime
 * errors. lie builds an object that only forwards getValeur, which checks that operators use the
 * value behind an object. erreur runs an action and returns the message of the WDException it
 * raises, and fails the test if none is raised. Procedures opens and closes a global procedure
 * frame around a read, so that an error raised inside carries the procedure's name.
 */
package fr.pcsoft.wdjava.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

import org.junit.Test;

/**
 * Conversions, comparisons and errors of the values.
 */
public class WDObjetTest {

	/** A procedure collection, as GWDCPGlo is one. */
	private static class Procedures extends WDCollProcAndroid {
		/**
		 * The finally block always ends the frame, so after an error the current procedure name is
		 * cleared again, which the test checks by expecting null.
		 */
		static String lireVariable( String pNom , WDObjet pVariable ) {
			initExecProcGlobale( pNom );
			try {
				return pVariable.getString();
			} finally {
				finExecProcGlobale();
			}
		}
	}

	/** An object whose value is another one, as a field or a record item is. */
	private static WDObjet lie( final WDObjet pValeur ) {
		// Only getValeur is overridden, so every other operation must reach the wrapped value
		// through it.
		return new WDObjet() {
			@Override
			public WDObjet getValeur() {
				return pValeur;
			}
		};
	}

	/**
	 * Returns the error's message; fail throws, so the return after it is never reached.
	 */
	private static String erreur( Runnable pAction ) {
		try {
			pAction.run();
		} catch ( WDException e ) {
			return e.getMessage();
		}
		fail( "no runtime error" );
		return null;
	}

	@Test
	public void plusConcatenatesWithAStringAndAddsNumbers() {
		// An integer plus a string concatenates: 7 plus ' de ' gives '7 de ', and 2024 added to a
		// string is appended as text.
		assertEquals( "7 de Março de 2024" , new WDEntier( 7 ).opPlus( " de " ).opPlus( new WDChaineU( "Março" ) ).opPlus( " de " ).opPlus( new WDEntier( 2024 ) ).getString() );
		// Between numbers + adds: 2024 × 100 + 10 = 202410.
		assertEquals( 202410 , new WDEntier( 2024 ).opMult( 100 ).opPlus( new WDEntier( 10 ) ).getInt() );
		assertEquals( "MOBILE: 5" , new WDChaineU( "MOBILE: " ).opPlus( lie( new WDEntier( 5 ) ) ).getString() );
		assertEquals( 8 , lie( new WDEntier( 5 ) ).opPlus( 3 ).getInt() );
		// Subtracting the string '1' from 3 turns it into a number and gives 2.
		assertEquals( 2 , new WDEntier( 3 ).opMoins( new WDChaineU( "1" ) ).getInt() );
	}

	@Test
	public void aStringPutIntoAnIntegerGivesItsLeadingNumber() {
		WDObjet mes = new WDEntier();
		// '03/19' reads up to the slash as 3. A leading space and sign are accepted, so ' -12x'
		// gives -12, a leading letter gives 0, and true becomes 1.
		mes.setValeur( "03/19" );
		assertEquals( 3 , mes.getInt() );
		mes.setValeur( " -12x" );
		assertEquals( -12 , mes.getInt() );
		mes.setValeur( "x12" );
		assertEquals( 0 , mes.getInt() );
		mes.setValeur( new WDBooleen( true ) );
		assertEquals( 1 , mes.getInt() );
	}

	@Test
	public void comparisonsAreNumericWhenOneSideIsANumber() {
		// If either side is a number the comparison is numeric, so 10 > '9'. Two strings compare
		// as text, so '10' sorts before '9', and '007' differs from '7' but equals 7.
		assertTrue( new WDEntier( 10 ).opSup( new WDChaineU( "9" ) ) );
		assertTrue( new WDChaineU( "10" ).opInf( new WDChaineU( "9" ) ) );
		assertTrue( new WDChaineU( "007" ).opEgal( 7 ) );
		assertFalse( new WDChaineU( "007" ).opEgal( "7" ) );
		assertTrue( new WDChaineU( "" ).opEgal( "" ) );
		assertTrue( new WDChaineU( "S" ).opDiff( lie( new WDChaineU( "C" ) ) ) );
		assertTrue( new WDEntier( 8 ).opInfEgal( lie( new WDEntier( 8 ) ) ) );
		assertTrue( lie( new WDEntier( 8 ) ).opSupEgal( new WDEntier( 8 ) ) );
	}

	@Test
	public void substringsCountFromOneAndStopAtTheEnd() {
		WDObjet texto = new WDChaineU( "DD/MM" );
		// extraireSousChaine takes a 1-based start and a length. (4, 5) on 'DD/MM' gives 'MM'
		// because the length stops at the end, and a start past the end gives empty text.
		assertEquals( "DD" , texto.extraireSousChaine( 1 , 2 ).getString() );
		assertEquals( "MM" , texto.extraireSousChaine( 4 , 5 ).getString() );
		assertEquals( "" , texto.extraireSousChaine( 9 , 2 ).getString() );
		assertEquals( "bcd" , new WDChaineU( "abcdef" ).extraireSousChaine( 2 , 3 ).getString() );
		// extraireChaine reads the one character at a 1-based position, so position 6 of a
		// five-character string is empty.
		assertEquals( "/" , texto.extraireChaine( 3 ).getString() );
		assertEquals( "" , texto.extraireChaine( 6 ).getString() );
		assertEquals( "DD/" , texto.extraireDebutChaine( 3 ).getString() );
		WDObjet i = new WDEntier( 1 );
		i.opInc();
		assertEquals( 2 , i.getInt() );
	}

	@Test
	public void unallocatedVariablesAndVoidResultsRaiseTheRuntimeError() {
		// Reading, writing or comparing the unallocated reference each raises an error, and the
		// message mentions 'allouée'.
		assertTrue( erreur( () -> WDVarNonAllouee.ref.getString() ).contains( "allouée" ) );
		erreur( () -> WDVarNonAllouee.ref.setValeur( "x" ) );
		erreur( () -> WDVarNonAllouee.ref.opEgal( "" ) );
		// The void result of a procedure without a return value names that procedure in its error.
		assertTrue( erreur( () -> new WDVoid( "ProcSemRetorno" ).getBoolean() ).contains( "ProcSemRetorno" ) );
		// Asking an integer for its day, or a string for its width property, is also an error.
		erreur( () -> new WDEntier( 1 ).getJour() );
		erreur( () -> new WDChaineU( "x" ).getProp( EWDPropriete.PROP_LARGEUR ) );
	}

	@Test
	public void arraysHoldStringsFromOneToTheirSize() {
		// A one-dimensional array of six elements indexed 1 to 6; an unset element reads as empty
		// text.
		WDObjet tableau = new WDTableauSimple( 1 , new int[]{ 6 } , 0 , 16 );
		assertEquals( "" , tableau.get( 6 ).getString() );
		// The index may be an integer value as well as an int, and storing 97 makes the element
		// read '97'.
		tableau.get( new WDEntier( 1 ) ).setValeur( new WDEntier( 97 ) );
		assertEquals( "97" , tableau.get( 1 ).getString() );
		// '97' plus the empty second element concatenates to '97', which shows the elements hold
		// strings.
		assertTrue( tableau.get( 1 ).opPlus( tableau.get( 2 ) ).opEgal( "97" ) );
		// Index 7 is past the end and index 0 is before the start, and both raise an error, the
		// first naming the index. Reading the whole array as a string is an error too.
		assertTrue( erreur( () -> tableau.get( 7 ) ).contains( "7" ) );
		erreur( () -> tableau.get( 0 ) );
		erreur( () -> tableau.getString() );
	}

	@Test
	public void errorsNameTheRunningProcedure() {
		// Reading an unallocated variable inside the procedure 'NroSemana' puts that name in the
		// error message.
		String message = erreur( () -> Procedures.lireVariable( "NroSemana" , WDVarNonAllouee.ref ) );
		assertTrue( message , message.contains( "NroSemana" ) );
		assertNull( WDCollProcAndroid.getNomProcedureEnCours() );
		assertEquals( "x" , Procedures.lireVariable( "Outra" , new WDChaineU( "x" ) ) );
		assertNull( WDCollProcAndroid.getNomProcedureEnCours() );
		// A message takes its arguments in place, %10 included; a text is itself
		assertEquals( "b a j" , Messages.getMessageFormate( "%2 %1 %10" , "a" , "b" , "c" , "d" , "e" , "f" , "g" , "h" , "i" , "j" ) );
		assertEquals( "texto" , Messages.getTexte( "texto" ) );
	}

	@Test
	public void handledExceptionsBecomeRuntimeErrors() {
		// A WDException passes through handleException unchanged and is rethrown as the same
		// object.
		WDException origine = new WDException( "erro" , "SmsException" );
		try {
			WDErreurManager.handleException( origine );
			fail();
		} catch ( WDException e ) {
			assertSame( origine , e );
		}
		// A non-WD exception is wrapped: the runtime error keeps it as its cause and repeats its
		// message.
		IllegalStateException cause = new IllegalStateException( "falha" );
		try {
			WDErreurManager.handleException( cause );
			fail();
		} catch ( WDException e ) {
			assertSame( cause , e.getCause() );
			assertTrue( e.getMessage().contains( "falha" ) );
		}
	}
}
