package cz.pridador.base.lib.product.detail.model.general.data;

import ce1.a_2;

import hh.u1_2;

/**
 * Each color carries a numeric id, RED 1 through BLUE 3; the id, not the ordinal, is the external
 * value.
 */
public enum ProductDetailBannerType {
    RED(1),
    GREEN(2),
    BLUE(3);

    /**
     * Built once from values(), in declaration order.
     */
    private static final a_2 $ENTRIES = u1_2.F(values());
    private final int id;

    ProductDetailBannerType(int id) {
        this.id = id;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return id;
    }
}
