/*
 * An enum of three stock-availability filter choices, each holding a fixed int code from 0 to 2.
 * getEntries returns an entries list built once from values().
 */
package cz.pridador.base.lib.catalog.model.param.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Filters products by stock availability.
 */
public enum FilterAvailabilityType {

    NoFilter(0),

    InStockAlzaOrDrop(1),

    InStockAlzaOnly(2);

    /**
     * The code is set explicitly per constant, so reordering the constants would not change what
     * getValue returns.
     */
    private final int value;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    FilterAvailabilityType(int i) {
        this.value = i;
    }

    public final int getValue() {
        return value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
