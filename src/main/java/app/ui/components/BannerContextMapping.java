/*
 * Builds a lookup table from the ordinal of each BannerContext constant to a small case number in
 * the range 1 to 4. The table is filled once, when the class is first loaded.
 */
package app.ui.components;

/**
 * Ordinal lookup table for switches over [BannerContext].
 */
public abstract class BannerContextMapping {
    public static final int[] $SwitchMap$app$ui$components$BannerContext;

    static {
        // The array is sized by the enum's constant count at run time. Any slot not written below
        // keeps the value 0.
        int[] mapping = new int[BannerContext.values().length];
        try {
            BannerContext constant = BannerContext.BOTTOM;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BannerContext constant = BannerContext.BOTTOM;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BannerContext constant = BannerContext.BOTTOM;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            BannerContext constant = BannerContext.BOTTOM;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        // The static field is assigned only after every slot has been written.
        $SwitchMap$app$ui$components$BannerContext = mapping;
    }
}
