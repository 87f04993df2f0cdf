/*
 * Defines two title kinds, image or text, and exposes them as one shared list.
 */
package cz.pridador.base.utils.text.format.model.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum InfoTitleType {
    TITLE_IMAGE,
    TITLE_TEXT;

    /**
     * Built once from values(), so every getEntries call returns this same list instead of a new
     * array.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
