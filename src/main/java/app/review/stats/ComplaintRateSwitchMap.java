/*
 * Fills, at class load, a table indexed by ComplaintRateType ordinal that a switch can read for
 * case numbers.
 */
package app.review.stats;

import cz.pridador.base.lib.detail.review.common.model.list.data.ComplaintRateType;

// Maps ComplaintRateType ordinals to switch case numbers.
public abstract class ComplaintRateSwitchMap {
    public static final int[] $SwitchMap$cz$alza$base$lib$detail$review$common$model$list$data$ComplaintRateType;

    static {
        // The table is sized from the enum at runtime, so any constant not set below keeps 0,
        // while LOW, AVERAGE and HIGH get 1, 2 and 3.
        int[] cases = new int[ComplaintRateType.values().length];
        // Each constant has its own NoSuchFieldError guard, so a constant missing from the runtime
        // enum is skipped without breaking the rest or class loading.
        try {
            cases[ComplaintRateType.LOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ComplaintRateType.AVERAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ComplaintRateType.HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$lib$detail$review$common$model$list$data$ComplaintRateType = cases;
    }
}
