/*
 * Maps each DynamicFormParams.Type ordinal to a case number: DIALOG to 1, FULL_SCREEN to 2 and
 * BOTTOM_SHEET to 3. The table is built once at class load. A constant missing at run time is
 * skipped, and its slot keeps 0.
 */
package dynamicform.ui;

import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams;

public abstract class DynamicFormTypeSwitchMap {
    public static final int[] $SwitchMap$cz$alza$base$api$dynamicform$navigation$model$DynamicFormParams$Type;

    static {
        int[] types = new int[DynamicFormParams.Type.values().length];
        try {
            types[DynamicFormParams.Type.DIALOG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            types[DynamicFormParams.Type.FULL_SCREEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            types[DynamicFormParams.Type.BOTTOM_SHEET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$api$dynamicform$navigation$model$DynamicFormParams$Type = types;
    }
}
