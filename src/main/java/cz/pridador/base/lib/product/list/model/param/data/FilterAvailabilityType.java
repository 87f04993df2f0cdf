/*
 * Availability filter choices, each with a fixed int code read through getValue; getEntries
 * returns the entry list, which is built once from values().
 */
package cz.pridador.base.lib.product.list.model.param.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FilterAvailabilityType {

    NoFilter(0),

    InStockAlzaOrDrop(1),

    InStockAlzaOnly(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The codes 0, 1 and 2 happen to match declaration order, unlike OrderBy's ids.
     */
    private final int value;

    FilterAvailabilityType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
