package cz.pridador.base.lib.payment.model.quickorder.data;

import enums.EnumEntries;

import helpers.ResultUtils;

/**
 * UNKNOWN is listed first, so its ordinal is 0.
 */
public enum QuickOrderDeliveryType {
    UNKNOWN,
    ALZABOX,
    ALZA_BRANCH,
    USER_ADDRESS;

    private static final EnumEntries<QuickOrderDeliveryType> $ENTRIES = ResultUtils.enumEntries(values());

    public static EnumEntries<QuickOrderDeliveryType> getEntries() {
        return $ENTRIES;
    }
}
