/*
 * Builds each contact data collection for contact 42 against a Robolectric contacts provider and
 * checks what each one asks the provider for. The Contacts provider stores the URI and selection
 * arguments of every query in a static list and returns an empty cursor, so the collections load
 * no rows and the tests see only the requests. Before each test, initialiser checks that the app's
 * project is the current instance, clears the list and registers the provider. The last two tests
 * add an element directly and read it back through get.
 */
package fr.pcsoft.wdjava.contact.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;


import com.mycompany.bellemobilea.wdgen.GWDPBelleMobileA;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.geo.PostalAddress;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * A contact's data collections, read from the contacts provider through the content resolver.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactDataTest {

	/** The contacts provider: keeps the selection arguments of each query, has no rows. */
	public static class Contacts extends ContentProvider {
		/**
		 * Static, so the provider instance Robolectric creates and the tests share the same list;
		 * it must be cleared before each test.
		 */
		static final List<String> requetes = new ArrayList<String>();

		@Override
		public Cursor query( Uri pUri , String[] pColonnes , String pSelection , String[] pArguments , String pOrdre ) {
			// Each entry is the URI, a space, then the arguments joined by '|', so contact 42 with
			// an empty kind reads as the URI followed by ' 42|'.
			requetes.add( pUri + " " + String.join( "|" , pArguments ) );
			// An empty cursor with the requested columns lets a collection read zero rows without
			// error.
			return new MatrixCursor( pColonnes );
		}

		@Override public boolean onCreate() { return true; }
		@Override public String getType( Uri pUri ) { return null; }
		@Override public Uri insert( Uri pUri , ContentValues pValeurs ) { return null; }
		@Override public int delete( Uri pUri , String pSelection , String[] pArguments ) { return 0; }
		@Override public int update( Uri pUri , ContentValues pValeurs , String pSelection , String[] pArguments ) { return 0; }
	}

	/**
	 * Id 42 is the value each query carries as its first selection argument.
	 */
	private final WDContact contact = new WDContact( 42 );

	@Before
	public void initialiser() {
		// Ensures the app's project is the current instance before any collection is built.
		assertSame( GWDPBelleMobileA.ms_Project , WDProjet.getInstance() );
		Contacts.requetes.clear();
		// Registering under ContactsContract.AUTHORITY routes every contacts query through
		// Contacts.
		Robolectric.setupContentProvider( Contacts.class , ContactsContract.AUTHORITY );
	}

	@Test
	public void eachCollectionQueriesTheContactsDataRowsOfItsContact() {
		new ContactPhones( contact );
		new ContactEmailAddresses( contact );
		new ContactPostalAddresses( contact );
		new ContactSipAddresses( contact );
		new ContactInstantMessages( contact );
		new ContactWebAddresses( contact );
		new ContactEvents( contact );
		new ContactJobs( contact );
		new ContactNotes( contact );
		// The kind is a hidden string, left empty: the provider is asked for rows of an empty kind.
		assertEquals( 9 , Contacts.requetes.size() );
		// Every request targets the Data table's URI with the contact id and an empty kind.
		for ( String requete : Contacts.requetes ) {
			assertEquals( ContactsContract.Data.CONTENT_URI + " 42|" , requete );
		}
	}

	@Test
	public void sipAddressesAreNotQueriedBeforeGingerbread() {
		int version = Build.VERSION.SDK_INT;
		// SDK_INT is set to 8, below Gingerbread's 9, and restored in finally so later tests see
		// the real version.
		ReflectionHelpers.setStaticField( Build.VERSION.class , "SDK_INT" , 8 );
		try {
			new ContactSipAddresses( contact );
		} finally {
			ReflectionHelpers.setStaticField( Build.VERSION.class , "SDK_INT" , version );
		}
		// No query reaches the provider on that version.
		assertTrue( Contacts.requetes.isEmpty() );
	}

	@Test
	public void anAddedNoteKeepsItsText() {
		ContactNotes notes = new ContactNotes( contact );
		// Elements are indexed from 1, and the added text is wrapped in the collection's own note
		// class.
		notes.addElement( new WDChaine( "Alérgica a esmalte" ) , null );
		assertTrue( notes.get( 1 ) instanceof WDContactNote );
		assertEquals( "Alérgica a esmalte" , notes.get( 1 ).getString() );
	}

	@Test
	public void anAddedPostalAddressBecomesAContactPostalAddressWithTheSameProperties() {
		// Each property is set from the string at the same index in valeurs, including the type
		// '2' and the label.
		EWDPropriete[] proprietes = { EWDPropriete.PROP_RUE , EWDPropriete.PROP_VILLE , EWDPropriete.PROP_CODEPOSTAL , EWDPropriete.PROP_REGION , EWDPropriete.PROP_PAYS , EWDPropriete.PROP_TYPE , EWDPropriete.PROP_ETIQUETTE };
		String[] valeurs = { "Rua das Flores 12" , "Curitiba" , "80010-000" , "PR" , "Brasil" , "2" , "Salão" };
		PostalAddress adresse = new PostalAddress();
		for ( int i = 0; i < proprietes.length; i++ ) {
			adresse.setProp( proprietes[i] , new WDChaine( valeurs[i] ) );
		}
		ContactPostalAddresses adresses = new ContactPostalAddresses( contact );
		adresses.addElement( adresse , null );
		// get() would copy it into a class named by a hidden string, left empty: it gives the contact's address.
		WDObjet ajoutee = adresses.get( 1 );
		assertTrue( ajoutee instanceof WDContactAdressePostale );
		// Every property reads back with the value it was given, so the conversion keeps all
		// seven.
		for ( int i = 0; i < proprietes.length; i++ ) {
			assertEquals( valeurs[i] , ajoutee.getProp( proprietes[i] ).getString() );
		}
	}
}
