package cz.pridador.base.lib.product.detail.model.general.data;

import ce1.a_2;

import hh.u1_2;

/**
 * The type string is the value exchanged outside the app, so renaming a constant is safe but
 * changing its string is not.
 */
public enum BuyActionType {

    BUYBACK("Buyback"),
    INSTALLMENTS("Installments"),
    NEO("Neo"),
    DELAYED_PAYMENT("DelayedPayment"),
    PC_CONFIGURATOR("PcConfigurator"),
    UNKNOWN("Unknown");

    /**
     * Built once from values(), so the list follows declaration order.
     */
    private static final a_2 $ENTRIES = u1_2.F(values());
    private final String type;

    BuyActionType(String type) {
        this.type = type;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return type;
    }
}
