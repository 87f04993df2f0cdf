package cz.pridador.base.api.setup.api.model.data;

import N5.D5_2;

import XC.a_2;

/**
 * Same three constants as NewsInfoState, kept as a separate, non-interchangeable type.
 */
public enum AppUpdateState {
    UNSET,
    ON_SCREEN,
    CLOSED;

    private static final a_2 ENTRIES = D5_2.f(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
