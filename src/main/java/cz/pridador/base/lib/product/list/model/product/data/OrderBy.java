/*
 * Sort orders for product lists, each with a numeric id and a lowercase analytics string;
 * getEntries returns the entry list built once from values().
 */
package cz.pridador.base.lib.product.list.model.product.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum OrderBy {
    TOP(0, "top"),
    SELLING(7, "selling"),
    EXPENSIVE(2, "expensive"),
    CHEAPEST(1, "cheapest"),
    RATING(6, "rating"),
    DISCOUNT(11, "discount");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String analyticsId;
    /**
     * Ids do not follow declaration order: SELLING is declared second but has id 7, and CHEAPEST
     * comes fourth with id 1, so ordinal cannot stand in for getId.
     */
    private final int id;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getAnalyticsId() {
        return this.analyticsId;
    }

    public final int getId() {
        return this.id;
    }

    OrderBy(int id, String analyticsId) {
        this.id = id;
        this.analyticsId = analyticsId;
    }
}
