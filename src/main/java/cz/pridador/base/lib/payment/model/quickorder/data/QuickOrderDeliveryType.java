/*
 * Four delivery kinds for a quick order, including an UNKNOWN value. getEntries returns all of
 * them in declaration order as a Kotlin EnumEntries list.
 */
package cz.pridador.base.lib.payment.model.quickorder.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum QuickOrderDeliveryType {
    UNKNOWN,
    ALZABOX,
    ALZA_BRANCH,
    USER_ADDRESS;

    private static final EnumEntries<QuickOrderDeliveryType> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<QuickOrderDeliveryType> getEntries() {
        return $ENTRIES;
    }
}
