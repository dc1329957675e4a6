/*
 * Exposes a contact's phone numbers as a cursor-backed collection of WDContactTelephone.
 * queryCursor passes the contact and five strings, decoded at class load, to WDContact.queryData.
 * createFromCursor builds elements from the returned Cursor, while createElement supplies a blank
 * element for additions.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.cursor.CursorCollection;

public class ContactPhones extends CursorCollection<WDContact, WDContactTelephone> {
    /**
     * Decoded once when the class loads. queryCursor uses the entries in the order 2, 0, 4, 1, 3,
     * so reordering the array changes the query.
     */
    private static final String[] encodedStrings = {decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars(""))};

    public ContactPhones(WDContact contact) {
        super(contact);
    }

    // Reverses the repeating five-value XOR applied to the string literals
    private static String decodeString(char[] chars) {
        int length = chars.length;
        for (int index = 0; length > index; index++) {
            // Keys by index % 5: 0→'g', 1→'j', 2→'P', 3→'8', 4→'('. For example, position 8 gives
            // 3, so that char is XORed with '8'.
            chars[index] = (char) ((chars[index] ^ (index % 5 != 0 ? index % 5 != 1 ? index % 5 != 2 ? index % 5 != 3 ? '(' : '8' : 'P' : 'j' : 'g')) & 65535);
        }
        return new String(chars).intern();
    }

    // Single-character literals carry one extra XOR
    private static char[] toXorChars(String text) {
        char[] chars = text.toCharArray();
        // A one-char array gets '(' here and 'g' at position 0, for a net key of '(' ^ 'g'.
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ '(');
        }
        return chars;
    }

    @Override
    public int getTypeCode() {
        return 2014;
    }

    @Override
    protected Cursor queryCursor(WDContact contact) {
        return WDContact.queryData(contact, encodedStrings[2], encodedStrings[0], encodedStrings[4], encodedStrings[1], encodedStrings[3]);
    }

    @Override
    protected WDContactTelephone createFromCursor(Cursor cursor) {
        return new WDContactTelephone(cursor);
    }

    @Override
    public WDObjet createElement() {
        return new WDContactTelephone();
    }

    @Override
    public Class<WDContactTelephone> getElementClass() {
        return WDContactTelephone.class;
    }
}
