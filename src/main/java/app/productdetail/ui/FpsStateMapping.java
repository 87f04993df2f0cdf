/*
 * Holds a table, built once at class load, from each CommodityBenchmarkGameResolutionFpsState
 * ordinal to case numbers 1 to 4, in the order Best, Good, Low, Unplayable.
 */
package app.productdetail.ui;

import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmarkGameResolutionFpsState;

// Maps enum ordinals to switch case labels.
public abstract class FpsStateMapping {
    public static final int[] $SwitchMap$cz$alza$base$lib$product$detail$model$benchmark$data$CommodityBenchmarkGameResolutionFpsState;

    static {
        // Slots default to 0, so a switch that reads table[state.ordinal()] takes its default
        // branch for any constant not set below, such as one missing at runtime.
        int[] ordinals = new int[CommodityBenchmarkGameResolutionFpsState.values().length];
        try {
            ordinals[CommodityBenchmarkGameResolutionFpsState.Best.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CommodityBenchmarkGameResolutionFpsState.Good.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CommodityBenchmarkGameResolutionFpsState.Low.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CommodityBenchmarkGameResolutionFpsState.Unplayable.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$lib$product$detail$model$benchmark$data$CommodityBenchmarkGameResolutionFpsState = ordinals;
    }
}
