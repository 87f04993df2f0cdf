package cz.pridador.base.lib.product.detail.model.general.data;

import ce1.a_2;

import hh.u1_2;

/**
 * Kind of purchase started from the detail.
 */
public enum BuyType {
    BUY,
    QUICK_ORDER;

    /**
     * Built once from values(), in declaration order.
     */
    private static final a_2 $ENTRIES = u1_2.F(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
