/*
 * Screen states: not yet set, on screen, and closed; getEntries returns them as a list built once.
 */
package cz.pridador.base.utils.navigation.model.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ScreenState {
    UNSET,
    ON_SCREEN,
    CLOSED;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
