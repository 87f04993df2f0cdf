/*
 * Names whether delivery is free: not at all, free outright, or one of three FREE_WITH_ variants.
 * getEntries returns all five in declaration order.
 */
package cz.pridador.base.lib.product.detail.model.general.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum FreeDeliveryType {
    NO_FREE_DELIVERY,
    FREE,
    FREE_WITH_ALZA_BOX,
    FREE_WITH_CARD,
    FREE_WITH_BRANCH;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
