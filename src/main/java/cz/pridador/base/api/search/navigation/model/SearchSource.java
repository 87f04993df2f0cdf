/*
 * Names each place a search can start from and pairs it with a string code; getEntries lists the
 * constants in declaration order.
 */
package cz.pridador.base.api.search.navigation.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Source from which the search was initiated.
 */
public enum SearchSource {
    HOMESCREEN("homescreen"),
    LOCAL_TITLE("local_title"),
    SEARCH("search"),
    CATEGORY("category"),
    DETAIL("detail"),
    WIDGET("widget"),
    SHORTCUT("shortcut"),
    CATALOG("catalog");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Holds the constant's name in lowercase, so LOCAL_TITLE gives local_title; renaming a
     * constant leaves this code unchanged.
     */
    private final String source;

    SearchSource(String source) {
        this.source = source;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getSource() {
        return this.source;
    }
}
