/*
 * Holds seven long values for the ShapeTokenSetSeven getters from five Palette fields: shape2,
 * shape4 and shape7 equal tone14, while shape1, shape3, shape5 and shape6 each come from their own
 * field (tone30, tone36, tone17, tone15).
 */
package app.theme.color;

import graphics.ColorValue;

public final class ShapeTokensC implements ShapeTokenSetSeven {
    public static final ShapeTokensC INSTANCE = new ShapeTokensC();
    public static final long shape1;
    public static final long shape2;
    public static final long shape3;
    public static final long shape4;
    public static final long shape5;
    public static final long shape6;
    public static final long shape7;

    static {
        long first = Palette.tone36;
        // triggers initialization of ColorValue
        int stable = ColorValue.stable;
        shape3 = first;
        shape7 = Palette.tone14;
        // shape2 copies shape7, and shape4 later copies shape2, so all three follow
        // Palette.tone14; keep each copy after its source.
        shape2 = shape7;
        shape6 = Palette.tone15;
        shape1 = Palette.tone30;
        shape4 = shape2;
        shape5 = Palette.tone17;
    }

    @Override
    public long shape1() {
        return shape1;
    }

    @Override
    public long shape2() {
        return shape2;
    }

    @Override
    public long shape3() {
        return shape3;
    }

    @Override
    public long shape4() {
        return shape4;
    }

    @Override
    public long shape5() {
        return shape5;
    }

    @Override
    public long shape6() {
        return shape6;
    }

    @Override
    public long shape7() {
        return shape7;
    }
}
