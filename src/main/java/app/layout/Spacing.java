/*
 * Fixed spacing constants: SMALL_SPACING is 4 and LARGE_SPACING is 16, both widened from int to
 * float.
 */
package app.layout;

public abstract class Spacing {
    public static final float LARGE_SPACING;

    public static final float SMALL_SPACING;

    static {
        int i = 4;
        SMALL_SPACING = i;
        int i2 = 16;
        LARGE_SPACING = i2;
    }
}
