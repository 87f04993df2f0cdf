/*
 * Builds an int table indexed by ConfigScope ordinal once, when the class loads.
 */
package app.config9;

// Maps ConfigScope ordinals to switch case labels.
public abstract class ConfigSwitchMap {
    public static final int[] $SwitchMap$app$config9$ConfigScope;

    static {
        // The table has one slot per ConfigScope constant. Slots 2, 1 and 0 get 1, 2 and 3, and
        // any other slot stays 0.
        int[] mapping = new int[ConfigScope.values().length];
        // A NoSuchFieldError leaves that slot at 0 and moves on to the next one.
        try {
            ConfigScope scope = ConfigScope.All;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConfigScope scope = ConfigScope.All;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ConfigScope scope = ConfigScope.All;
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$config9$ConfigScope = mapping;
    }
}
