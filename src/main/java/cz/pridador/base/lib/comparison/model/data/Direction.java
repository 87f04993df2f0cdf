/*
 * Names one of two sides, LEFT or RIGHT, and exposes the constants as a cached Kotlin entries
 * list.
 */
package cz.pridador.base.lib.comparison.model.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Direction {

    LEFT, RIGHT;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
