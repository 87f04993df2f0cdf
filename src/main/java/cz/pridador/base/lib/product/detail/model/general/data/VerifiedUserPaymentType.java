/*
 * Two payment kinds whose getType codes are the same strings used by the DELAYED_PAYMENT and NEO
 * constants of BuyActionType.
 */
package cz.pridador.base.lib.product.detail.model.general.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum VerifiedUserPaymentType {
    DELAYED_PAYMENT("DelayedPayment"),
    NEO("Neo");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String type;

    VerifiedUserPaymentType(String type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return type;
    }
}
