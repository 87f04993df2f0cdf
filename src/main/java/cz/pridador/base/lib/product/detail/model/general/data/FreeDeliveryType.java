package cz.pridador.base.lib.product.detail.model.general.data;

import ce1.a_2;

import hh.u1_2;

/**
 * Free delivery variant shown for a product.
 */
public enum FreeDeliveryType {
    NO_FREE_DELIVERY,
    FREE,
    FREE_WITH_ALZA_BOX,
    FREE_WITH_CARD,
    FREE_WITH_BRANCH;

    /**
     * Built once from values(), in declaration order.
     */
    private static final a_2 $ENTRIES = u1_2.F(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
