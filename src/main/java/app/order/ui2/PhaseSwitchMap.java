/*
 * Builds a table from Phase ordinal to branch number: UNKNOWN 1, ACTIVE 2, WAITING 3, OVERDUE 4,
 * INACTIVE 5; any other ordinal stays 0.
 */
package app.order.ui2;

import cz.pridador.base.api.order.api.model.data.Phase;

/** Maps Phase ordinals to switch branch indexes. */
public abstract class PhaseSwitchMap {
    public static final int[] $SwitchMap$cz$alza$base$api$order$api$model$data$Phase;

    static {
        int[] iArr = new int[Phase.values().length];
        // Each store has its own try, so a constant absent at run time is skipped, leaving its
        // slot 0 rather than aborting class initialization.
        try {
            iArr[Phase.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Phase.ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Phase.WAITING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Phase.OVERDUE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Phase.INACTIVE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$api$order$api$model$data$Phase = iArr;
    }
}
