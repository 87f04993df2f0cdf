/*
 * Builds, once at class load, an int table indexed by FormFieldData.InputType ordinal in which
 * NUMBER holds 1 and every other constant holds 0.
 */
package app.account.ui;

import cz.pridador.base.utils.mvi.misc.model.data.FormFieldData;

public abstract class FormFieldInputTypeMap {
    public static final int[] $SwitchMap$cz$alza$base$utils$mvi$misc$model$data$FormFieldData$InputType;

    // maps enum ordinals to switch case labels
    static {
        int[] ordinals = new int[FormFieldData.InputType.values().length];
        try {
            // If NUMBER is absent at run time, the caught NoSuchFieldError leaves every entry at
            // 0.
            ordinals[FormFieldData.InputType.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$utils$mvi$misc$model$data$FormFieldData$InputType = ordinals;
    }
}
