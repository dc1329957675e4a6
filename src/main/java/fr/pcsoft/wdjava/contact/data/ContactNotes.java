/*
 * Exposes a contact's notes as a cursor-backed collection of WDContactNote. queryCursor passes the
 * contact and three strings, decoded when the class loads, to WDContact.queryData. Unlike most
 * siblings, it overrides iteration with a CollectionParcours. It also overrides addElement so
 * callers can add a plain value, which it wraps in a new WDContactNote before handing it to the
 * base collection.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.collection.CollectionParcours;
import fr.pcsoft.wdjava.core.poo.cursor.CursorCollection;

public class ContactNotes extends CursorCollection<WDContact, WDContactNote> {
    /**
     * Three entries decoded at class load. queryCursor passes them in the order 0, 2, 1.
     */
    private static final String[] encodedStrings = {decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars(""))};

    public ContactNotes(WDContact contact) {
        super(contact);
    }

    // Reverses the repeating five-value XOR applied to the string literals
    private static String decodeString(char[] chars) {
        int length = chars.length;
        for (int index = 0; length > index; index++) {
            // Keys by index % 5: 0→'+', 1→'5', 2→'C', 3→'&', 4→28. For example, position 6 gives
            // 1, so that char is XORed with '5'.
            chars[index] = (char) ((chars[index] ^ (index % 5 != 0 ? index % 5 != 1 ? index % 5 != 2 ? index % 5 != 3 ? 28 : '&' : 'C' : '5' : '+')) & 65535);
        }
        return new String(chars).intern();
    }

    // Single-character literals carry one extra XOR
    private static char[] toXorChars(String text) {
        char[] chars = text.toCharArray();
        // A one-char array gets 28 here and '+' at position 0, for a net key of 28 ^ '+'.
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 28);
        }
        return chars;
    }

    @Override
    public int getTypeCode() {
        return 2021;
    }

    @Override
    protected Cursor queryCursor(WDContact contact) {
        return WDContact.queryData(contact, encodedStrings[0], encodedStrings[2], encodedStrings[1]);
    }

    /**
     * Iteration walks this collection through CollectionParcours. The variable, option,
     * secondOption and both flags are forwarded, while thirdOption is not passed on.
     */
    @Override
    public IWDParcours createParcours(WDObjet variable, WDObjet option, WDObjet secondOption, WDObjet thirdOption, boolean firstFlag, boolean secondFlag) {
        return new CollectionParcours(this, variable, option, secondOption, firstFlag, secondFlag);
    }

    @Override
    public void addElement(WDObjet element, WDObjet option) {
        WDContactNote note = new WDContactNote();
        note.setValeur(element);
        super.addElement(note, option);
    }

    @Override
    protected WDContactNote createFromCursor(Cursor cursor) {
        return new WDContactNote(cursor);
    }

    @Override
    public WDObjet createElement() {
        return new WDContactNote();
    }

    @Override
    public Class<WDContactNote> getElementClass() {
        return WDContactNote.class;
    }
}
