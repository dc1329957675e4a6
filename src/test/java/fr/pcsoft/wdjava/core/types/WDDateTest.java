package fr.pcsoft.wdjava.core.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;

import org.junit.Test;

/**
 * Dates, date-times and durations, as nroSemana, extensoData, mensagemDeAniversario and the server waits use them.
 */
public class WDDateTest {

	/** The week computation of nroSemana: the week runs from Sunday to Saturday. */
	private static String semana( WDObjet pData , WDObjet pInicio , WDObjet pFim ) {
		WDObjet data = WDParametre.traiterParametre( pData , 1 , false , 24 );
		WDObjet inicio = WDParametre.traiterParametre( pInicio , 2 , false , 24 );
		WDObjet fim = WDParametre.traiterParametre( pFim , 3 , false , 24 );
		WDObjet numSemana = new WDEntier();
		numSemana.setValeur( WDAPIDate.numeroDeSemaine( data ) );
		inicio.setValeur( data );
		WDObjet diaSemana = new WDEntier();
		diaSemana.setValeur( WDAPIDate.dateVersJour( data ) );
		if ( diaSemana.opEgal( 1 ) ) {
			inicio.opDecProp( EWDPropriete.PROP_JOUR , null );
		} else if ( diaSemana.opEgal( 7 ) ) {
			numSemana.setValeur( numSemana.opPlus( 1 ) );
		} else {
			inicio.opDecProp( EWDPropriete.PROP_JOUR , diaSemana );
		}
		fim.setValeur( inicio );
		fim.opIncProp( EWDPropriete.PROP_JOUR , new WDEntier( 6 ) );
		return new WDEntier( data.getAnnee() ).opMult( 100 ).opPlus( numSemana ).getString();
	}

	@Test
	public void weekBoundsComeBackInTheCallersDates() {
		WDDate inicio = new WDDate( "~" );
		WDDate fim = new WDDate( "~" );
		assertEquals( "" , inicio.getString() );
		// Thursday
		assertEquals( "202410" , semana( new WDDate( "20240307" ) , inicio , fim ) );
		assertEquals( "20240303" , inicio.getString() );
		assertEquals( "20240309" , fim.getString() );
		// Sunday starts the next week
		assertEquals( "202411" , semana( new WDDate( "20240310" ) , inicio , fim ) );
		assertEquals( "20240310" , inicio.getString() );
		// Monday, across the end of the year
		assertEquals( "202401" , semana( new WDDate( "20240101" ) , inicio , fim ) );
		assertEquals( "20231231" , inicio.getString() );
		assertEquals( "20240106" , fim.getString() );
		// Friday, across the end of February of a leap year
		semana( new WDDate( "20240301" ) , inicio , fim );
		assertEquals( "20240225" , inicio.getString() );
	}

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

	/** The day difference of mensagemDeAniversario, for a birthday given "DD/MM…" in the current year. */
	private static WDObjet diferenca( String pAniversario ) {
		WDObjet data = new WDChaineU( pAniversario );
		data.setValeur( data.opPlus( WDAPIChaine.repete( new WDChaineU( "\u00a0" ) , 1 + 5 ) ) );
		WDObjet dia = new WDEntier();
		WDObjet mes = new WDEntier();
		dia.setValeur( data.extraireSousChaine( 1 , 2 ) );
		mes.setValeur( data.extraireSousChaine( 4 , 5 ) );
		String texto = String.format( "%04d%02d%02d" , WDAPIDate.anneeEnCours().getInt() , mes.getInt() , dia.getInt() );
		if ( !WDAPIDate.dateValide( new WDChaineU( texto ) ).getBoolean() ) {
			return null;
		}
		WDObjet atual = new WDDateHeure();
		atual.setValeur( WDAPIDate.dateDuJour() );
		WDObjet niver = new WDDateHeure();
		niver.setValeur( new WDChaineU( texto ) );
		WDObjet howlong = new WDDuree();
		howlong.setValeur( atual.opMoins( niver ) );
		return howlong.getEnJours();
	}

	@Test
	public void birthdayDifferencesCountWholeDaysFromTheDayAndMonth() {
		for ( int dias = -2; dias <= 2; dias++ ) {
			WDDate data = new WDDate();
			data.opDecProp( EWDPropriete.PROP_JOUR , new WDEntier( dias ) );
			if ( data.getAnnee() == WDAPIDate.anneeEnCours().getInt() ) {
				assertEquals( dias , diferenca( String.format( "%02d/%02d" , data.getJour() , data.getMois() ) ).getInt() );
				assertEquals( dias , diferenca( String.format( "%02d/%02d/1975" , data.getJour() , data.getMois() ) ).getInt() );
			}
		}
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
