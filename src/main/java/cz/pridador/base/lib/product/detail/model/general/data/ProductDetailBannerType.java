/*
 * Three banner colours, each with a fixed numeric id that getId returns. The ids follow
 * declaration order, so RED is 1, GREEN is 2 and BLUE is 3.
 */
package cz.pridador.base.lib.product.detail.model.general.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ProductDetailBannerType {
    RED(1),
    GREEN(2),
    BLUE(3);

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
