package cz.pridador.base.api.news.info.api.model.data;

import N5.D5_2;

import XC.a_2;

public enum NewsInfoState {
    UNSET,
    ON_SCREEN,
    CLOSED;

    /**
     * Computed once at class load; getEntries returns this same instance every call.
     */
    private static final a_2 ENTRIES = D5_2.f(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
