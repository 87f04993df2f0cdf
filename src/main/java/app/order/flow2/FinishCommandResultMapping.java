/*
 * Maps FinishCommandResult ordinals to case numbers, CANCELED to 1 and OK to 2, so a switch can
 * branch by array index; other constants read 0.
 */
package app.order.flow2;

import cz.pridador.base.utils.navigation.model.data.FinishCommandResult;

public abstract class FinishCommandResultMapping {
    public static final int[] $SwitchMap$cz$alza$base$utils$navigation$model$data$FinishCommandResult;

    static {
        int[] mapping = new int[FinishCommandResult.values().length];
        // Each catch skips a constant that is missing at runtime rather than failing class setup.
        try {
            mapping[FinishCommandResult.CANCELED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FinishCommandResult.OK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$utils$navigation$model$data$FinishCommandResult = mapping;
    }
}
