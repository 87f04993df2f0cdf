/*
 * Banner colours, each with a fixed integer id returned by getId.
 */
package cz.pridador.base.api.product.detail.api.model.general.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ProductDetailBannerType {
    /**
     * Ids run from 1 to 3 in declaration order, so RED has id 1 while its ordinal is 0.
     */
    RED(1),
    BLUE(2),
    GREEN(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;

    ProductDetailBannerType(int id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return id;
    }
}
