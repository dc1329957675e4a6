/*
 * Exposes a contact's SIP addresses as a cursor-backed collection of WDContactAdresseSIP.
 * queryCursor first checks that the project is compatible with the GINGERBREAD version number.
 * Only then does it pass the contact and five strings, decoded at class load, to
 * WDContact.queryData, so on an incompatible version it yields a null cursor.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.cursor.CursorCollection;
import fr.pcsoft.wdjava.core.version.AndroidVersion;

public class ContactSipAddresses extends CursorCollection<WDContact, WDContactAdresseSIP> {
    /**
     * Decoded once when the class loads. queryCursor passes them in the order 4, 3, 0, 1, 2.
     */
    private static final String[] encodedStrings = {decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars(""))};

    public ContactSipAddresses(WDContact contact) {
        super(contact);
    }

    // Reverses the repeating five-value XOR applied to the string literals
    private static String decodeString(char[] chars) {
        int length = chars.length;
        for (int index = 0; length > index; index++) {
            // Keys by index % 5: 0→'?', 1→'o', 2→'a', 3→';', 4→'L'. For example, position 7 gives
            // 2, so that char is XORed with 'a'.
            chars[index] = (char) ((chars[index] ^ (index % 5 != 0 ? index % 5 != 1 ? index % 5 != 2 ? index % 5 != 3 ? 'L' : ';' : 'a' : 'o' : '?')) & 65535);
        }
        return new String(chars).intern();
    }

    // Single-character literals carry one extra XOR
    private static char[] toXorChars(String text) {
        char[] chars = text.toCharArray();
        // A one-char array gets 'L' here and '?' at position 0, for a net key of 'L' ^ '?'.
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 'L');
        }
        return chars;
    }

    @Override
    public int getTypeCode() {
        return 2016;
    }

    @Override
    protected Cursor queryCursor(WDContact contact) {
        // isVersionCompatible is given the numeric version of AndroidVersion.GINGERBREAD. The
        // query runs only when that check passes.
        if (WDProjet.getInstance().isVersionCompatible(AndroidVersion.GINGERBREAD.getNumero())) {
            return WDContact.queryData(contact, encodedStrings[4], encodedStrings[3], encodedStrings[0], encodedStrings[1], encodedStrings[2]);
        }
        // Whatever calls queryCursor must cope with this null cursor, since no rows are fetched on
        // an incompatible version.
        return null;
    }

    @Override
    protected WDContactAdresseSIP createFromCursor(Cursor cursor) {
        return new WDContactAdresseSIP(cursor);
    }

    @Override
    public WDObjet createElement() {
        return new WDContactAdresseSIP();
    }

    @Override
    public Class<WDContactAdresseSIP> getElementClass() {
        return WDContactAdresseSIP.class;
    }
}
