/*
 * Four shape kinds: SHAPE_CIRCLE, SHAPE_PENTAGON, SHAPE_RECTANGLE and SHAPE_AROUND_TEXT.
 * getEntries returns them in that declaration order.
 */
package cz.pridador.base.lib.product.detail.model.general.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ShapeType {
    SHAPE_CIRCLE,
    SHAPE_PENTAGON,
    SHAPE_RECTANGLE,
    SHAPE_AROUND_TEXT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
