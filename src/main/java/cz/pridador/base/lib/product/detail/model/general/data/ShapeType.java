package cz.pridador.base.lib.product.detail.model.general.data;

import ce1.a_2;

import hh.u1_2;

/**
 * Outline shape drawn around a label.
 */
public enum ShapeType {
    SHAPE_CIRCLE,
    SHAPE_PENTAGON,
    SHAPE_RECTANGLE,
    SHAPE_AROUND_TEXT;

    /**
     * Built once from values(), in declaration order.
     */
    private static final a_2 $ENTRIES = u1_2.F(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
