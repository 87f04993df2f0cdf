/*
 * Lists the free-delivery variants as plain constants with no extra data, and getEntries exposes
 * them in declaration order.
 */
package cz.pridador.base.api.product.detail.api.model.general.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/** Enum of possible types of products free delivery. */
public enum FreeDeliveryType {
    NO_FREE_DELIVERY,
    FREE,
    FREE_WITH_ALZA_BOX,
    FREE_WITH_CARD,
    FREE_WITH_BRANCH;

    /**
     * Cached once at class load.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
