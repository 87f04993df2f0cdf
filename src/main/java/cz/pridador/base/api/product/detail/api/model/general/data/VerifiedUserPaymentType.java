/*
 * Payment types for verified users, each holding a string label that getType returns; both labels
 * also appear on the matching BuyActionType constants.
 */
package cz.pridador.base.api.product.detail.api.model.general.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum VerifiedUserPaymentType {
    DELAYED_PAYMENT("DelayedPayment"),
    NEO("Neo");

    /**
     * Built once at class load.
     */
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
