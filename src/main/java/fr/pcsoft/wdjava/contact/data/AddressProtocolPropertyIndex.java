/*
 * Maps EWDPropriete ordinals to compact indexes: PROP_ADRESSE maps to 1, PROP_PROTOCOLE maps to 2,
 * and every other entry stays 0.
 */
package fr.pcsoft.wdjava.contact.data;

import fr.pcsoft.wdjava.core.EWDPropriete;

class AddressProtocolPropertyIndex {
    /**
     * Sized from EWDPropriete.values(), so every ordinal is a valid slot.
     */
    static final int[] propertyIndexes = new int[EWDPropriete.values().length];

    static {
        // If the constant is absent from the loaded enum, the NoSuchFieldError is swallowed and
        // the slot stays 0 instead of failing class initialization.
        try {
            propertyIndexes[EWDPropriete.PROP_ADRESSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            propertyIndexes[EWDPropriete.PROP_PROTOCOLE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
    }
}
