/*
 * Exposes a contact's postal addresses as a cursor-backed collection of WDContactAdressePostale,
 * converting to and from a PostalAddress shape at the edges. Eleven strings are decoded at class
 * load: nine feed WDContact.queryData in queryCursor, one names the class that get instantiates,
 * and one tags the log when that fails. addElement turns an incoming PostalAddress into a
 * WDContactAdressePostale before storing it. get turns a stored WDContactAdressePostale into a new
 * object of the named class. Both directions copy the same seven properties.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.poo.cursor.CursorCollection;
import fr.pcsoft.wdjava.geo.PostalAddress;

public class ContactPostalAddresses extends CursorCollection<WDContact, WDContactAdressePostale> {
    /**
     * Eleven entries decoded at class load. Entries 0 and 1 are used by get, and the other nine go
     * to queryCursor in the order 5, 7, 3, 10, 6, 2, 9, 8, 4.
     */
    private static final String[] encodedStrings = {decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars(""))};

    public ContactPostalAddresses(WDContact contact) {
        super(contact);
    }

    // Reverses the repeating five-value XOR applied to the string literals
    private static String decodeString(char[] chars) {
        int length = chars.length;
        for (int index = 0; length > index; index++) {
            // Keys by index % 5: 0→'K', 1→'e', 2→'!', 3→'5', 4→'('. For example, position 10 gives
            // 0, so that char is XORed with 'K'.
            chars[index] = (char) ((chars[index] ^ (index % 5 != 0 ? index % 5 != 1 ? index % 5 != 2 ? index % 5 != 3 ? '(' : '5' : '!' : 'e' : 'K')) & 65535);
        }
        return new String(chars).intern();
    }

    // Single-character literals carry one extra XOR
    private static char[] toXorChars(String text) {
        char[] chars = text.toCharArray();
        // A one-char array gets '(' here and 'K' at position 0, for a net key of '(' ^ 'K'.
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ '(');
        }
        return chars;
    }

    @Override
    public int getTypeCode() {
        return 2010;
    }

    @Override
    protected Cursor queryCursor(WDContact contact) {
        return WDContact.queryData(contact, encodedStrings[5], encodedStrings[7], encodedStrings[3], encodedStrings[10], encodedStrings[6], encodedStrings[2], encodedStrings[9], encodedStrings[8], encodedStrings[4]);
    }

    @Override
    public void addElement(WDObjet element, WDObjet option) {
        // Starts as the caller's element, so a value that is not a PostalAddress reaches the base
        // addElement unchanged.
        WDObjet converted = element;
        // checkType returns null unless the element is a PostalAddress, which is the only case
        // that gets converted.
        PostalAddress addr = element.checkType(PostalAddress.class);
        if (addr != null) {
            // Copy a geo address into a contact postal address
            WDContactAdressePostale postale = new WDContactAdressePostale();
            // Seven properties are copied one by one: PROP_TYPE, PROP_ETIQUETTE, PROP_VILLE,
            // PROP_PAYS, PROP_REGION, PROP_CODEPOSTAL and PROP_RUE. get copies back exactly the
            // same set, so a property added here should be added there too.
            postale.setProp(EWDPropriete.PROP_TYPE, addr.getProp(EWDPropriete.PROP_TYPE));
            postale.setProp(EWDPropriete.PROP_ETIQUETTE, addr.getProp(EWDPropriete.PROP_ETIQUETTE));
            postale.setProp(EWDPropriete.PROP_VILLE, addr.getProp(EWDPropriete.PROP_VILLE));
            postale.setProp(EWDPropriete.PROP_PAYS, addr.getProp(EWDPropriete.PROP_PAYS));
            postale.setProp(EWDPropriete.PROP_REGION, addr.getProp(EWDPropriete.PROP_REGION));
            postale.setProp(EWDPropriete.PROP_CODEPOSTAL, addr.getProp(EWDPropriete.PROP_CODEPOSTAL));
            postale.setProp(EWDPropriete.PROP_RUE, addr.getProp(EWDPropriete.PROP_RUE));
            converted = postale;
        }
        super.addElement(converted, option);
    }

    @Override
    protected WDContactAdressePostale createFromCursor(Cursor cursor) {
        return new WDContactAdressePostale(cursor);
    }

    @Override
    public WDObjet createElement() {
        return new WDContactAdressePostale();
    }

    @Override
    public Class<WDContactAdressePostale> getElementClass() {
        return WDContactAdressePostale.class;
    }

    @Override
    public WDObjet get(int index) {
        // The base get supplies the stored element. Anything that is not a WDContactAdressePostale
        // is returned as is.
        WDObjet element = super.get(index);
        WDContactAdressePostale postale = element.checkType(WDContactAdressePostale.class);
        if (postale != null) {
            // Copy the contact postal address into an instance of the class loaded by name
            try {
                // Needs a public no-argument constructor on the class named by entry 1. A new
                // object is built on every call.
                WDObjet addr = (WDObjet) Class.forName(encodedStrings[1]).newInstance();
                addr.setProp(EWDPropriete.PROP_TYPE, postale.getProp(EWDPropriete.PROP_TYPE));
                addr.setProp(EWDPropriete.PROP_ETIQUETTE, postale.getProp(EWDPropriete.PROP_ETIQUETTE));
                addr.setProp(EWDPropriete.PROP_VILLE, postale.getProp(EWDPropriete.PROP_VILLE));
                addr.setProp(EWDPropriete.PROP_PAYS, postale.getProp(EWDPropriete.PROP_PAYS));
                addr.setProp(EWDPropriete.PROP_REGION, postale.getProp(EWDPropriete.PROP_REGION));
                addr.setProp(EWDPropriete.PROP_CODEPOSTAL, postale.getProp(EWDPropriete.PROP_CODEPOSTAL));
                addr.setProp(EWDPropriete.PROP_RUE, postale.getProp(EWDPropriete.PROP_RUE));
                return addr;
            } catch (Exception e) {
                DebugLog.logException(encodedStrings[0], e);
            }
        }
        return element;
    }
}
