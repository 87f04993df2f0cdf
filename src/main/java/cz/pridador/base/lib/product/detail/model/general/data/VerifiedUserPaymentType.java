package cz.pridador.base.lib.product.detail.model.general.data;

import ce1.a_2;

import hh.u1_2;

/**
 * Payment options for verified users; the strings match the same two entries of BuyActionType.
 */
public enum VerifiedUserPaymentType {
    DELAYED_PAYMENT("DelayedPayment"),
    NEO("Neo");

    /**
     * Built once from values(), in declaration order.
     */
    private static final a_2 $ENTRIES = u1_2.F(values());
    private final String type;

    VerifiedUserPaymentType(String type) {
        this.type = type;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return type;
    }
}
