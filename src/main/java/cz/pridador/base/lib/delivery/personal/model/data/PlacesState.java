/*
 * Three display states, Hidden, Expanded and HalfExpanded, with their constants exposed as a
 * cached Kotlin entries list.
 */
package cz.pridador.base.lib.delivery.personal.model.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PlacesState {

    Hidden, Expanded, HalfExpanded;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
