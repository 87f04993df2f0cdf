/*
 * Lists two client kinds, Web and App, each holding a type string identical to its constant name.
 * getEntries returns one list of all constants, built once from values() when the class loads.
 */
package cz.pridador.base.lib.event.notice.announcement.model.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InfoMessageClientType {
    Web("Web"),
    App("App");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(InfoMessageClientType.values());
    private final String type;

    InfoMessageClientType(String type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getType() {
        return type;
    }
}
