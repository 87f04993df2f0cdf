package cz.pridador.base.utils.navigation.model.data;

import enums.EnumEntries;

import helpers.ResultUtils;

/**
 * Tracks screen lifecycle; UNSET marks the state before the screen has been shown.
 */
public enum ScreenState {
    UNSET,
    ON_SCREEN,
    CLOSED;

    private static final EnumEntries $ENTRIES = ResultUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
