/*
 * Enumerates the buy action kinds, each holding a fixed string code that getType returns. The
 * Kotlin entries list is built once from values() and is returned by getEntries in declaration
 * order.
 */
package cz.pridador.base.lib.product.detail.model.general.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum BuyActionType {

    BUYBACK("Buyback"),
    INSTALLMENTS("Installments"),
    NEO("Neo"),
    DELAYED_PAYMENT("DelayedPayment"),
    PC_CONFIGURATOR("PcConfigurator"),
    UNKNOWN("Unknown");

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
