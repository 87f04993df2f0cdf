/*
 * States of the shopping-list control: loading, hidden, or visible either favoured or not.
 * getEntries returns these four in order.
 */
package cz.pridador.base.lib.product.detail.model.general.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ShoppingListState {
    LOADING,
    HIDDEN,
    VISIBLE_NOT_FAVOURED,
    VISIBLE_FAVOURED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
