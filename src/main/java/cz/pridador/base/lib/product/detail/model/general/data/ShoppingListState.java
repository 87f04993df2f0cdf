package cz.pridador.base.lib.product.detail.model.general.data;

import ce1.a_2;

import hh.u1_2;

/**
 * Shopping list button state; LOADING comes before the button is shown or hidden.
 */
public enum ShoppingListState {
    LOADING,
    HIDDEN,
    VISIBLE_NOT_FAVOURED,
    VISIBLE_FAVOURED;

    /**
     * Built once from values(), in declaration order.
     */
    private static final a_2 $ENTRIES = u1_2.F(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
