/*
 * Builds, once at class load, a table from the ordinal of each HeaderState.NewUserEmail.State
 * constant to a case number from 1 to 7, for use as a switch key.
 */
package cart.summary.ui;

import cz.pridador.base.lib.cart.summary.model.data.HeaderState;

public abstract class HeaderStateMapping {
    public static final int[] $SwitchMap$cz$alza$base$lib$cart$summary$model$data$HeaderState$NewUserEmail$State;

    static {
        // The table is sized by the enum's current value count, and slots left unassigned hold 0.
        int[] mapping = new int[HeaderState.NewUserEmail.State.values().length];
        // Each store sits in its own try, so a constant missing from the enum at run time leaves
        // only its slot at 0 instead of failing class initialization.
        try {
            mapping[HeaderState.NewUserEmail.State.VALID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HeaderState.NewUserEmail.State.EXISTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HeaderState.NewUserEmail.State.WRONG_DOMAIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HeaderState.NewUserEmail.State.INVALID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HeaderState.NewUserEmail.State.EXISTING_REQUIRED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HeaderState.NewUserEmail.State.IDLE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HeaderState.NewUserEmail.State.VALIDATING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$lib$cart$summary$model$data$HeaderState$NewUserEmail$State = mapping;
    }
}
