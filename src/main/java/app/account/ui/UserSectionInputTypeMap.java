package app.account.ui;

import cz.pridador.base.lib.account.model.user.data.UserSectionFormattedValue;

/**
 * Lookup table used by switches on UserSectionFormattedValue.InputType.
 */
public abstract class UserSectionInputTypeMap {
    public static final int[] $SwitchMap$cz$alza$base$lib$account$model$user$data$UserSectionFormattedValue$InputType;

    // maps enum ordinals to switch case labels
    static {
        int[] ordinals = new int[UserSectionFormattedValue.InputType.values().length];
        // A missing NUMBER constant leaves its entry 0 and sends it to the default case, not a
        // crash.
        try {
            ordinals[UserSectionFormattedValue.InputType.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$lib$account$model$user$data$UserSectionFormattedValue$InputType = ordinals;
    }
}
