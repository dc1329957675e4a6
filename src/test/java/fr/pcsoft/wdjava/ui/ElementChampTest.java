package fr.pcsoft.wdjava.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.couleur.ConversionCouleur;
import fr.pcsoft.wdjava.ui.couleur.Couleur;

import org.junit.Test;

/**
 * Field properties reached through getProp/setProp, and WLangage colours.
 */
public class ElementChampTest {

	/** A field with a colour, a background, a width and bold text, held as Android colours as a cell holds them. */
	private static class Champ extends ElementChamp {
		Couleur couleur = null;
		Couleur couleurFond = null;
		boolean gras = false;

		@Override
		public String _getNom() {
			return "EDT_Senha";
		}

		@Override
		public String getNomType() {
			return "Champ de saisie";
		}

		@Override
		public WDEntier getCouleur() {
			return new WDEntier( couleur != null ? ConversionCouleur.versCouleurWL( couleur.getARGB() ) : -1 );
		}

		@Override
		public void setCouleur( int pCouleur ) {
			couleur = ConversionCouleur.creerCouleur( pCouleur );
		}

		@Override
		public void setCouleurFond( int pCouleur ) {
			couleurFond = ConversionCouleur.creerCouleur( pCouleur );
		}

		@Override
		public WDEntier getLargeur() {
			return new WDEntier( 120 );
		}

		@Override
		public void setPoliceGras( boolean pGras ) {
			gras = pGras;
		}
	}

	@Test
	public void propertiesReachTheFieldsMembers() {
		Champ champ = new Champ();
		// aplicarCores sets colours from record items; red 255, green 128, blue 0
		champ.setProp( EWDPropriete.PROP_COULEURFOND , new WDChaineU( "33023" ) );
		assertEquals( 0xFFFF8000 , champ.couleurFond.getARGB() );
		champ.setProp( EWDPropriete.PROP_COULEUR , new WDEntier( 0x123456 ) );
		assertEquals( 0x123456 , champ.getProp( EWDPropriete.PROP_COULEUR ).getInt() );
		champ.setProp( EWDPropriete.PROP_COULEUR , new WDEntier( -1 ) );
		assertNull( champ.couleur );
		assertEquals( -1 , champ.getProp( EWDPropriete.PROP_COULEUR ).getInt() );
		// calcularLarguraTexto compares the width with its margin
		assertTrue( champ.getProp( EWDPropriete.PROP_LARGEUR ).opMoins( new WDEntier( 8 ) ).opEgal( 112 ) );
		champ.setProp( EWDPropriete.PROP_POLICEGRAS , new WDBooleen( true ) );
		assertTrue( champ.gras );
	}

	@Test
	public void aPropertyTheFieldLacksRaisesTheRuntimeError() {
		Champ champ = new Champ();
		for ( EWDPropriete propriete : new EWDPropriete[]{ EWDPropriete.PROP_OCCURRENCE , EWDPropriete.PROP_COULEURFOND , EWDPropriete.PROP_BULLE , EWDPropriete.PROP_VILLE } ) {
			try {
				champ.getProp( propriete );
				fail( propriete.name() );
			} catch ( WDException e ) {
				assertTrue( e.getMessage().contains( propriete.name() ) );
			}
		}
		try {
			champ.setProp( EWDPropriete.PROP_POLICETAILLE , new WDEntier( 12 ) );
			fail();
		} catch ( WDException e ) {
			assertTrue( e.getMessage().contains( "PROP_POLICETAILLE" ) );
		}
	}

	@Test
	public void wlColoursAreRedPlusGreenTimes256PlusBlueTimes65536() {
		assertEquals( 0xFF0000FF , ConversionCouleur.creerCouleur( 255 * 65536 ).getARGB() );
		assertEquals( 0xFFFF0000 , ConversionCouleur.creerCouleur( 255 ).getARGB() );
		assertEquals( 255 + 2 * 256 + 3 * 65536 , ConversionCouleur.versCouleurWL( 0x80FF0203 ) );
		assertNull( ConversionCouleur.creerCouleur( -1 ) );
		WDObjet fond = new WDEntier( 16777215 );
		assertEquals( 0xFFFFFFFF , ConversionCouleur.creerCouleur( fond.getInt() ).getARGB() );
	}
}
