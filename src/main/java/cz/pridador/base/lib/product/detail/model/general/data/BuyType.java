/*
 * Lists the two ways to buy, a plain buy and a quick order. getEntries returns them in that order.
 */
package cz.pridador.base.lib.product.detail.model.general.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum BuyType {
    BUY,
    QUICK_ORDER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
