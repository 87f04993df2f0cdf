/*
 * Enumerates product availability states. getEntries exposes all constants as a list in
 * declaration order, built once at class initialisation from values(), so repeated calls do not
 * copy the array.
 */
package cz.pridador.base.api.product.api.model.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Product availability types.
 */
public enum AvailabilityType {
    IN_STOCK,
    EN_ROUTE,
    IN_STOCK_OPEN_BOX,
    IN_STOCK_BROWN_QUALITY,
    OTHER_PREORDER,
    LOOKING_FORWARD,
    LOOKING_FORWARD_KNOWN_DATE,
    OTHER_DROPSHIP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
