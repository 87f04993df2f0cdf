/*
 * Builds a lookup from each Value.TextValue.Type ordinal to a switch label from 1 to 5, for EMAIL,
 * PHONE, PASSWORD, TEXT and TEXT_AREA in that order.
 */
package dynamicform.ui;

import cz.pridador.base.utils.form.model.data.Value;

public abstract class TextTypeSwitchMap {
    public static final int[] $SwitchMap$cz$alza$base$utils$form$model$data$Value$TextValue$Type;

    // Maps enum ordinals to switch labels; constants missing at runtime are skipped.
    static {
        // Sized to the constant count at runtime, so any constant other than these five keeps
        // label 0.
        int[] ordinals = new int[Value.TextValue.Type.values().length];
        try {
            ordinals[Value.TextValue.Type.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Value.TextValue.Type.PHONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Value.TextValue.Type.PASSWORD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Value.TextValue.Type.TEXT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Value.TextValue.Type.TEXT_AREA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$utils$form$model$data$Value$TextValue$Type = ordinals;
    }
}
