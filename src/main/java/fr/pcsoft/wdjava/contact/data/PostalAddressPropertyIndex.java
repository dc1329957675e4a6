/*
 * Maps EWDPropriete ordinals to compact indexes for six postal-address properties: PROP_RUE 1,
 * PROP_VILLE 2, PROP_CODEPOSTAL 3, PROP_REGION 4, PROP_PAYS 5 and PROP_POSITION 6. Every other
 * property stays 0.
 */
package fr.pcsoft.wdjava.contact.data;

import fr.pcsoft.wdjava.core.EWDPropriete;

class PostalAddressPropertyIndex {
    /**
     * One slot per enum constant, so any ordinal is in range, and unlisted properties read 0.
     */
    static final int[] propertyIndexes = new int[EWDPropriete.values().length];

    static {
        // Each assignment has its own try, so a constant missing from the loaded enum leaves only
        // its own slot 0 while the remaining ones are still filled.
        try {
            propertyIndexes[EWDPropriete.PROP_RUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            propertyIndexes[EWDPropriete.PROP_VILLE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            propertyIndexes[EWDPropriete.PROP_CODEPOSTAL.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            propertyIndexes[EWDPropriete.PROP_REGION.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            propertyIndexes[EWDPropriete.PROP_PAYS.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            propertyIndexes[EWDPropriete.PROP_POSITION.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
    }
}
