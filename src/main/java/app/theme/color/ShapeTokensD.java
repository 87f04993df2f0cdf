/*
 * Holds ten long values for the ShapeTokenSetB getters from seven Palette fields: shape2, shape8
 * and shape10 equal tone14, shape4 and shape7 equal tone70, and shape1, shape3, shape5, shape6 and
 * shape9 each take their own field. Each getter returns its static field.
 */
package app.theme.color;

import graphics.ColorValue;

public final class ShapeTokensD implements ShapeTokenSetB {
    public static final ShapeTokensD INSTANCE = new ShapeTokensD();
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
        long first = Palette.tone36;
        // triggers initialization of ColorValue
        int stable = ColorValue.stable;
        shape3 = first;
        shape9 = Palette.tone0;
        shape5 = Palette.tone12;
        shape6 = Palette.tone15;
        shape1 = Palette.tone17;
        shape2 = Palette.tone14;
        shape4 = Palette.tone70;
        // Aliases are set last, after every direct Palette read: shape8 copies shape2, shape10
        // copies shape8 and shape7 copies shape4, so changing shape2 or shape4 moves the copies
        // with it.
        shape8 = shape2;
        shape10 = shape8;
        shape7 = shape4;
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
