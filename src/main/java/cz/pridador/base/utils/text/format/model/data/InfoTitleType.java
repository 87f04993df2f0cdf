package cz.pridador.base.utils.text.format.model.data;

import N5.D5_2;

import XC.a_2;

/**
 * Declaration order fixes each constant's ordinal, so reordering changes ordinal() results.
 */
public enum InfoTitleType {
    TITLE_IMAGE,
    TITLE_TEXT;

    private static final a_2 ENTRIES = D5_2.f(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
