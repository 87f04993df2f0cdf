/*
 * Five colour-named constants; getEntries returns the list built once from values(), in
 * declaration order.
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.common.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OptionType {
    BLACK,
    GREEN,
    ORANGE,
    RED,
    GRAY;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
