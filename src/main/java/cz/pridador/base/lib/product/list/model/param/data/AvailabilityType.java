/*
 * Lists three availability filter options, each with an explicit int code from 0 to 2 that
 * getValue returns. ENTRIES is built once from values() and shared through getEntries.
 */
package cz.pridador.base.lib.product.list.model.param.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AvailabilityType {
    NoFilter(0),
    InStockAlzaOrDrop(1),
    InStockAlzaOnly(2);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    AvailabilityType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
