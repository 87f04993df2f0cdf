package cz.pridador.base.lib.comparison.model.data;

import kotlin.enums.EnumEntries;

import helpers.ResultUtils;

public enum Direction {

    LEFT, RIGHT;

    /**
     * Cached once at class load so getEntries never rebuilds the list; its order follows the
     * declaration order LEFT, RIGHT.
     */
    private static final EnumEntries $ENTRIES = ResultUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
