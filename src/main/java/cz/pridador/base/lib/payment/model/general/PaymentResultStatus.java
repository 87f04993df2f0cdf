/*
 * Three payment outcomes, succeeded, cancelled or failed, which getEntries also lists in
 * declaration order as a Kotlin EnumEntries list.
 */
package cz.pridador.base.lib.payment.model.general;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PaymentResultStatus {
    SUCCESS,
    CANCELED,
    FAILED;

    private static final EnumEntries<PaymentResultStatus> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PaymentResultStatus> getEntries() {
        return $ENTRIES;
    }
}
