/*
 * Event kinds, each with a fixed integer code from 1 to 4 returned by getValue; getEntries returns
 * the constants as a list built once from values().
 */
package cz.pridador.base.utils.event.model.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum EventType {
    INFORMATION(1),
    WARNING(2),
    ERROR(3),
    SUCCESS(4);

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int value;

    private EventType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
