/*
 * Lists seven message styles, Primary through Dark, each holding a type string identical to its
 * constant name. The entries list is built once from values() when the class loads, so getEntries
 * returns the same instance on every call.
 */
package cz.pridador.base.lib.event.notice.announcement.model.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InfoMessageType {
    Primary("Primary"),
    Secondary("Secondary"),
    Success("Success"),
    Danger("Danger"),
    Warning("Warning"),
    Info("Info"),
    Dark("Dark");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(InfoMessageType.values());
    private final String type;

    InfoMessageType(String type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getType() {
        return type;
    }
}
