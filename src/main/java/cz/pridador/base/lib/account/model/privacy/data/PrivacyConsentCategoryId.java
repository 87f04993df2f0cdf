/*
 * Enumerates four consent categories, each bound to a fixed lowercase string id read through
 * getId; getEntries returns them as one Kotlin EnumEntries list in declaration order.
 */
package cz.pridador.base.lib.account.model.privacy.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PrivacyConsentCategoryId {
    Analytics("analytics"),
    Marketing("marketing"),
    Functional("functional"),
    Mandatory("mandatory");

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String id;

    PrivacyConsentCategoryId(String str) {
        this.id = str;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getId() {
        return this.id;
    }
}
