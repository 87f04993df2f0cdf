/*
 * Lookup table from InfoPopupParams.PopupStyle ordinals to case numbers 1 through 5. It is built
 * once when the class loads, and switch statements use it to branch on a style.
 */
package app.dialog3;

import cz.pridador.base.api.dialog.api.model.InfoPopupParams;

public abstract class PopupStyleOrdinalMap {
    // Maps each PopupStyle ordinal to its case number in switch statements.
    public static final int[] $SwitchMap$cz$alza$base$api$dialog$api$model$InfoPopupParams$PopupStyle;

    static {
        // The array is sized from values(), so every ordinal has a slot. A slot that is never
        // written stays 0 and so matches no numbered case.
        int[] map = new int[InfoPopupParams.PopupStyle.values().length];
        // Each assignment has its own try. If a constant is missing from the enum at run time, the
        // NoSuchFieldError is swallowed and only that slot stays 0. For example, Warning still
        // maps to 4 even if Info is gone.
        try {
            map[InfoPopupParams.PopupStyle.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[InfoPopupParams.PopupStyle.Info.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[InfoPopupParams.PopupStyle.Success.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[InfoPopupParams.PopupStyle.Warning.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[InfoPopupParams.PopupStyle.Error.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$api$dialog$api$model$InfoPopupParams$PopupStyle = map;
    }
}
