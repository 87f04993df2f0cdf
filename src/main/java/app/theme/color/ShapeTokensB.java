/*
 * Holds ten long values for the ShapeTokenSet getters from five Palette fields, grouped the same
 * way as ShapeTokens: shape2, shape3, shape7 and shape9 equal tone6, shape1 and shape10 equal
 * tone9, shape4 and shape5 equal tone27, shape8 is tone64 and shape6 is tone66. Each getter
 * returns its static field.
 */
package app.theme.color;

import graphics.ColorValue;

public final class ShapeTokensB implements ShapeTokenSet {
    public static final ShapeTokensB INSTANCE = new ShapeTokensB();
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
        long first = Palette.tone9;
        // triggers initialization of ColorValue
        int stable = ColorValue.stable;
        shape1 = first;
        shape4 = Palette.tone27;
        shape2 = Palette.tone6;
        shape8 = Palette.tone64;
        // shape9, shape7 and shape3 copy shape2 in a chain, and shape10 copies shape1; each copy
        // needs its source assigned earlier in this block, so moving a line above its source stops
        // it compiling.
        shape9 = shape2;
        shape10 = shape1;
        shape7 = shape9;
        shape3 = shape7;
        shape6 = Palette.tone66;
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
