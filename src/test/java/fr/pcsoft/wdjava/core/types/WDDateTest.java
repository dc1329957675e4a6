package fr.pcsoft.wdjava.core.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;

import org.junit.Test;

/**
 * Dates, date-times and durations, as nroSemana, extensoData, mensagemDeAniversario and the server waits use them
 * (the procedures themselves are tested in GWDCPGloTest).
 */
public class WDDateTest {

	@Test
	public void aDateParameterIsTheCallersObjectAndAnythingElseIsConverted() {
		WDDate date = new WDDate( "20240307" );
		assertSame( date , WDParametre.traiterParametre( date , 1 , false , 24 ) );
		assertNotSame( date , WDParametre.traiterParametre( date , 1 , true , 24 ) );
		WDObjet convertie = WDParametre.traiterParametre( new WDChaineU( "20240307" ) , 1 , false , 24 );
		assertEquals( 7 , convertie.getJour() );
		assertEquals( 3 , convertie.getMois() );
		assertEquals( 2024 , convertie.getAnnee() );
		WDObjet depuisDateHeure = WDParametre.traiterParametre( new WDDateHeure( WDDate.lire( "20240307153000000" ) ) , 1 , false , 24 );
		assertEquals( "20240307" , depuisDateHeure.getString() );
	}

	@Test
	public void weekNumbersAreIsoAndWeekdaysRunFromMondayToSunday() {
		assertEquals( 10 , WDAPIDate.numeroDeSemaine( new WDDate( "20240307" ) ).getInt() );
		assertEquals( 53 , WDAPIDate.numeroDeSemaine( new WDDate( "20210101" ) ).getInt() );
		assertEquals( 1 , WDAPIDate.numeroDeSemaine( new WDDate( "20241230" ) ).getInt() );
		assertEquals( 1 , WDAPIDate.dateVersJour( new WDDate( "20240311" ) ).getInt() );
		assertEquals( 4 , WDAPIDate.dateVersJour( new WDDate( "20240307" ) ).getInt() );
		assertEquals( 7 , WDAPIDate.dateVersJour( new WDDate( "20240310" ) ).getInt() );
		// Before 1970 too
		assertEquals( 3 , WDAPIDate.dateVersJour( new WDDate( "19651229" ) ).getInt() );
	}

	@Test
	public void onlyRealCalendarDaysAreValidDates() {
		assertTrue( WDAPIDate.dateValide( new WDChaineU( "20240229" ) ).getBoolean() );
		assertFalse( WDAPIDate.dateValide( new WDChaineU( "20230229" ) ).getBoolean() );
		assertFalse( WDAPIDate.dateValide( new WDChaineU( "20240300" ) ).getBoolean() );
		assertFalse( WDAPIDate.dateValide( new WDChaineU( "2024031" ) ).getBoolean() );
	}

	@Test
	public void todayPlusNowIsTheCurrentDateTime() {
		WDObjet dateHeure = WDAPIDate.dateDuJour().opPlus( WDAPIDate.maintenant() );
		assertTrue( dateHeure instanceof WDDateHeure );
		String texte = dateHeure.getString();
		assertTrue( texte.matches( "\\d{17}" ) );
		assertEquals( WDAPIDate.dateDuJour().getString() , texte.substring( 0 , 8 ) );
		WDObjet semente = new WDHeure();
		assertTrue( semente.getMilliSeconde().getInt() >= 0 && semente.getMilliSeconde().getInt() < 1000 );
		WDObjet copie = new WDDateHeure();
		copie.setValeur( dateHeure );
		assertEquals( texte , copie.getString() );
	}

	@Test
	public void aStopwatchMeasuresUntilItStops() throws InterruptedException {
		WDAPIVM.chronoDebut( 1 );
		Thread.sleep( 30 );
		WDObjet tempo = new WDDuree();
		tempo.setValeur( WDAPIVM.chronoValeur( 1 ) );
		assertTrue( tempo.getLong() >= 30 );
		assertTrue( tempo.getEnSecondes().opInf( 1 ) );
		WDObjet fin = WDAPIVM.chronoFin( 1 );
		Thread.sleep( 20 );
		assertEquals( fin.getLong() , WDAPIVM.chronoValeur( 1 ).getLong() );
		assertEquals( 2 , new WDDuree( 2 * 86400000L + 5 ).getEnJours().getInt() );
		assertEquals( 3 , new WDDuree( 3999 ).getEnSecondes().getInt() );
	}
}
