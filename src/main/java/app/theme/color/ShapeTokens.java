/*
 * Holds ten long values for the ShapeTokenSet getters, taken from five Palette fields during class
 * initialization: shape2, shape3, shape7 and shape9 equal tone14, shape1 and shape10 equal tone17,
 * shape4 and shape5 equal tone36, and shape8 and shape6 each have their own field. Each getter
 * returns its static field.
 */
package app.theme.color;

import graphics.ColorValue;

public final class ShapeTokens implements ShapeTokenSet {
    public static final ShapeTokens INSTANCE = new ShapeTokens();
    public static final long shape1;
    public static final long shape10;
    public static final long shape2;
    public static final long shape3;
    public static final long shape4;
    public static final long shape5;
    public static final long shape6;
    public static final long shape7;
    public static final long shape8;
    public static final long shape9;

    static {
        long first = Palette.tone17;
        // triggers initialization of ColorValue
        int stable = ColorValue.stable;
        shape1 = first;
        shape4 = Palette.tone36;
        shape2 = Palette.tone14;
        shape8 = Palette.tone68;
        // Start of the tone14 chain: shape9 copies shape2, shape7 copies shape9 and shape3 copies
        // shape7, so changing shape2 changes all four; each copy must come after its source.
        shape9 = shape2;
        shape7 = shape9;
        shape10 = shape1;
        shape3 = shape7;
        shape6 = Palette.tone70;
        shape5 = shape4;
    }

    @Override
    public long shape1() {
        return shape1;
    }

    @Override
    public long shape10() {
        return shape10;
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

    @Override
    public long shape8() {
        return shape8;
    }

    @Override
    public long shape9() {
        return shape9;
    }
}
