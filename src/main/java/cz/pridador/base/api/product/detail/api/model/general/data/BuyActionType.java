/*
 * Enumerates buy-action kinds, each constant carrying a fixed string label returned by getType.
 */
package cz.pridador.base.api.product.detail.api.model.general.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BuyActionType {
    BUYBACK("Buyback"),
    INSTALLMENTS("Installments"),
    NEO("Neo"),
    DELAYED_PAYMENT("DelayedPayment"),
    PC_CONFIGURATOR("PcConfigurator"),
    UNKNOWN("Unknown");

    /**
     * Built once from values(), so getEntries returns one shared list rather than a new array on
     * each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String type;

    BuyActionType(String type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return type;
    }
}
