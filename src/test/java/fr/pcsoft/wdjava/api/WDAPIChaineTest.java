package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

import org.junit.Test;

/**
 * The string and number functions, with the values and in the way GWDCPGlo's procedures use them.
 */
public class WDAPIChaineTest {

	private static WDObjet chaine( String pTexte ) {
		return new WDChaineU( pTexte );
	}

	/** The body of formatarSenhaUsuario: six 3-digit codes, put back together in the order 3,4,5,2,6,1. */
	private static String formaterSenha( String pSenha ) {
		WDObjet valeur = chaine( pSenha );
		WDObjet coeficientes = new WDTableauSimple( 1 , new int[]{ 6 } , 0 , 16 );
		for ( WDObjet i = new WDEntier( 1 ); i.opInfEgal( 6 ); i.opInc() ) {
			if ( WDAPIChaine.taille( valeur ).opSupEgal( i ) ) {
				coeficientes.get( i ).setValeur( WDAPINum.numeriqueVersChaine( WDAPIChaine.asc( valeur.extraireChaine( i.getInt() ) ) , "03d" ) );
			}
			else {
				coeficientes.get( i ).setValeur( "000" );
			}
		}
		return coeficientes.get( 3 ).opPlus( coeficientes.get( 4 ) ).opPlus( coeficientes.get( 5 ) ).opPlus( coeficientes.get( 2 ) ).opPlus( coeficientes.get( 6 ) ).opPlus( coeficientes.get( 1 ) ).getString();
	}

	@Test
	public void passwordCodesAreThreeDigitAsciiCodesInTheProcedureOrder() {
		assertEquals( "099049050098051097" , formaterSenha( "abc123" ) );
		assertEquals( "000000000098000097" , formaterSenha( "ab" ) );
		// Only the first six characters count
		assertEquals( formaterSenha( "abc123" ) , formaterSenha( "abc123xyz" ) );
	}

	@Test
	public void digitTestFindsTheCharacterInTheDigitList() {
		int sansRang = new WDEntier8( -2147483648L ).getInt();
		WDObjet chiffres = chaine( "0123456789" );
		assertEquals( 5 , WDAPIChaine.positionOccurrence( chiffres , chaine( "123ab4" ).extraireChaine( 6 ) , sansRang ).getInt() );
		assertTrue( WDAPIChaine.positionOccurrence( chiffres , chaine( "5x" ).extraireChaine( 2 ) , sansRang ).opInf( 1 ) );
		// Past the end of the text there is no character, so no digit
		assertTrue( WDAPIChaine.positionOccurrence( chiffres , chaine( "" ).extraireChaine( 1 ) , sansRang ).opInf( 1 ) );
		assertEquals( 4 , WDAPIChaine.positionOccurrence( chaine( "a-b-c" ) , chaine( "-" ) , 2 ).getInt() );
	}

	@Test
	public void codeFormattingTrimsSplitsAndPadsTheSequence() {
		WDObjet filhal = WDAPIChaine.sansEspace( chaine( "  0112 " ) );
		assertEquals( "0112" , filhal.getString() );
		WDObjet seq = filhal.extraireFinChaine( 3 );
		assertEquals( "112" , seq.getString() );
		WDObjet resultat = filhal.extraireSousChaine( 1 , 2 ).opPlus( WDAPIChaine.repete( chaine( "0" ) , new WDEntier( 4 ).opMoins( WDAPIChaine.taille( seq ) ).getInt() ) ).opPlus( seq );
		assertEquals( "010112" , resultat.getString() );
		assertEquals( "" , WDAPIChaine.repete( chaine( "0" ) , -1 ).getString() );
		assertEquals( "ab" , chaine( "ab" ).extraireFinChaine( 3 ).getString() );
	}

	@Test
	public void clientCodesAreReadByTheirLeadingNumberAndNamesCutAtTheFirstSpace() {
		assertEquals( 123 , WDAPIChaine.val( chaine( " 123ab" ) ).getInt() );
		assertTrue( WDAPIChaine.val( chaine( "abc" ) ).opEgal( 0 ) );
		assertEquals( "Maria" , WDAPIChaine.extraitChaine( chaine( "Maria da Silva" ) , 1 , chaine( " " ) ).getString() );
		assertEquals( "da" , WDAPIChaine.extraitChaine( chaine( "Maria da Silva" ) , 2 , chaine( " " ) ).getString() );
		assertEquals( "" , WDAPIChaine.extraitChaine( chaine( "Maria" ) , 2 , chaine( " " ) ).getString() );
		assertEquals( "Ana" , WDAPIChaine.extraitChaine( chaine( "Ana" ) , 1 , chaine( "." ) ).getString() );
	}

	@Test
	public void numbersArePaddedByTheirFormat() {
		assertEquals( "2024" , WDAPINum.numeriqueVersChaine( new WDEntier( 2024 ) , "04d" ).getString() );
		assertEquals( "03" , WDAPINum.numeriqueVersChaine( chaine( "3" ) , "02d" ).getString() );
		assertEquals( "1234" , WDAPINum.numeriqueVersChaine( new WDEntier( 1234 ) , "03d" ).getString() );
	}

	/** The body of gerarCodigoAparelho, from a given seed. */
	private static String gerarCodigo( int pSemente ) {
		WDAPIDiversSTD.initHasard( pSemente );
		WDObjet resultat = new WDChaineU();
		for ( int i = 0; i < 12; i++ ) {
			WDObjet tmp = new WDEntier();
			tmp.setValeur( WDAPIDiversSTD.hasard( 65 , 122 ) );
			while ( tmp.opDans( new WDEntier( 91 ) , false , new WDEntier( 96 ) , false ) ) {
				tmp.setValeur( WDAPIDiversSTD.hasard( 65 , 122 ) );
			}
			resultat.setValeur( resultat.opPlus( WDAPIChaine.caract( tmp.getInt() ) ) );
		}
		return WDAPIChaine.majuscule( resultat ).getString();
	}

	@Test
	public void deviceCodesAreTwelveCapitalLettersThatFollowTheSeed() {
		assertTrue( gerarCodigo( 7 ).matches( "[A-Z]{12}" ) );
		assertEquals( gerarCodigo( 7 ) , gerarCodigo( 7 ) );
		assertNotEquals( gerarCodigo( 7 ) , gerarCodigo( 8 ) );
		// Both bounds belong to the interval unless excluded
		assertTrue( new WDEntier( 91 ).opDans( new WDEntier( 91 ) , false , new WDEntier( 96 ) , false ) );
		assertTrue( new WDEntier( 96 ).opDans( new WDEntier( 91 ) , false , new WDEntier( 96 ) , false ) );
		assertFalse( new WDEntier( 96 ).opDans( new WDEntier( 91 ) , false , new WDEntier( 96 ) , true ) );
		assertFalse( new WDEntier( 97 ).opDans( new WDEntier( 91 ) , false , new WDEntier( 96 ) , false ) );
	}

	@Test
	public void randomDrawsStayWithinBothBounds() {
		boolean min = false , max = false;
		for ( int i = 0; i < 2000; i++ ) {
			int tirage = WDAPIDiversSTD.hasard( 65 , 70 ).getInt();
			assertTrue( tirage >= 65 && tirage <= 70 );
			min |= tirage == 65;
			max |= tirage == 70;
		}
		assertTrue( min && max );
	}
}
