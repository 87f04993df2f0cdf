/*
 * Maps each ThemeMode ordinal to a fixed case number for switch statements: SYSTEM to 1, LIGHT to
 * 2, DARK to 3. Ordinals that are not set stay 0.
 */
package app.theme.mapping;

import cz.pridador.base.api.settings.api.model.ThemeMode;

// Ordinal-to-case table used by switches over ThemeMode.
public abstract class ThemeModeMap {
    public static final int[] $SwitchMap$cz$alza$base$api$settings$api$model$ThemeMode;

    static {
        // The array is sized from the runtime ThemeMode.values(). Each assignment catches
        // NoSuchFieldError, so a missing constant just leaves its slot at 0.
        int[] mapping = new int[ThemeMode.values().length];
        try {
            mapping[ThemeMode.SYSTEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ThemeMode.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ThemeMode.DARK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$api$settings$api$model$ThemeMode = mapping;
    }
}
