package cz.pridador.base.lib.payment.model.general;

import enums.EnumEntries;

import helpers.ResultUtils;

/**
 * Ordinal order is fixed by declaration; reordering changes ordinal values.
 */
public enum PaymentResultStatus {
    SUCCESS,
    CANCELED,
    FAILED;

    private static final EnumEntries<PaymentResultStatus> $ENTRIES = ResultUtils.enumEntries(values());

    public static EnumEntries<PaymentResultStatus> getEntries() {
        return $ENTRIES;
    }
}
