package cz.pridador.base.lib.product.list.model.param.data;

import sb.h6_2;

import t01.a_2;

public enum AvailabilityType {
    /**
     * value is the number paired with each constant; reordering constants leaves these numbers
     * unchanged, but ordinal() would shift.
     */
    NoFilter(0),
    InStockAlzaOrDrop(1),
    InStockAlzaOnly(2);

    /**
     * Built once from values() when the class loads.
     */
    private static final a_2 ENTRIES = h6_2.b(values());
    private final int value;

    AvailabilityType(int value) {
        this.value = value;
    }

    public static a_2 getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
