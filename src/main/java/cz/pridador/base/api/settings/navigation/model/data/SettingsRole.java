/*
 * Defines two settings roles, each holding a fixed PIN string returned by getPin; getEntries
 * exposes the constants as a Kotlin EnumEntries list.
 */
package cz.pridador.base.api.settings.navigation.model.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SettingsRole {
    ADMIN("7055"),
    USER("9855");

    /**
     * Built once from values() at class initialisation, so every getEntries call returns this same
     * list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String pin;

    SettingsRole(String pin) {
        this.pin = pin;
    }

    public final String getPin() {
        return this.pin;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
