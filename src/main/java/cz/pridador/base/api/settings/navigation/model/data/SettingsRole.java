package cz.pridador.base.api.settings.navigation.model.data;

import eG.a_2;

import f6.f_2;

public enum SettingsRole {
    ADMIN("7055"),
    USER("9855");

    /**
     * Built once at class initialisation from values(), so every getEntries call returns this same
     * object.
     */
    private static final a_2 $ENTRIES = f_2.l(values());
    private final String pin;

    /**
     * Each constant's pin is fixed at declaration and never reassigned.
     */
    SettingsRole(String pin) {
        this.pin = pin;
    }

    public final String getPin() {
        return this.pin;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
