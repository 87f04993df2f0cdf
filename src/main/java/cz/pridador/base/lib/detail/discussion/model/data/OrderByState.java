/*
 * Discussion sort orders, each carrying a fixed numeric id: MOST_USEFUL is 1 and NEWEST is 2.
 */
package cz.pridador.base.lib.detail.discussion.model.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OrderByState {

    MOST_USEFUL(1), NEWEST(2);

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int id;

    private OrderByState(int id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the constant's stored id, not its ordinal; NEWEST gives 2 while its ordinal is 1.
     */
    public final int getId() {
        return id;
    }
}
