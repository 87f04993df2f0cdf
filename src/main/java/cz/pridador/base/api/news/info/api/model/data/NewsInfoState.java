/*
 * Defines three ordered states, starting at UNSET, and exposes them as one shared list.
 */
package cz.pridador.base.api.news.info.api.model.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum NewsInfoState {
    UNSET,
    ON_SCREEN,
    CLOSED;

    /**
     * Built once from values(), so every getEntries call returns this same list instead of a new
     * array.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
