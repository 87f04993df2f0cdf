/*
 * Quick-order item kinds, each tied to a fixed integer code that getOriginalValue returns.
 * getEntries lists the six constants in declaration order.
 */
package cz.pridador.base.lib.payment.model.quickorder.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum QuickOrderItemType {
    Commodity(0),
    Hook(3),
    Priced(4),
    Discount(8),
    Accessory(15),
    GiftAction(20);

    private static final EnumEntries<QuickOrderItemType> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * The codes are not consecutive (Hook is 3 and Discount is 8), so ordinal() cannot stand in
     * for this value.
     */
    private final int originalValue;

    QuickOrderItemType(int originalValue) {
        this.originalValue = originalValue;
    }

    public static EnumEntries<QuickOrderItemType> getEntries() {
        return $ENTRIES;
    }

    public final int getOriginalValue() {
        return this.originalValue;
    }
}
