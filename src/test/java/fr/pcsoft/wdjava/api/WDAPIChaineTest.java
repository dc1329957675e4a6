package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

import org.junit.Test;

/**
 * The string and number functions, with the values and in the way GWDCPGlo's procedures use them.
 */
public class WDAPIChaineTest {

	private static WDObjet chaine( String pTexte ) {
		return new WDChaineU( pTexte );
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
