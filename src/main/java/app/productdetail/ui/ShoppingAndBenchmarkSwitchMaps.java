/*
 * Fills, once at class load, lookup tables for switch statements. ShoppingListState ordinals map
 * to case numbers, and the five ItemPosition slots map to 1 through 5. A third table keyed by
 * benchmark FPS states is also filled.
 */
package app.productdetail.ui;

import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmarkGameResolutionFpsState;
import cz.pridador.base.lib.product.detail.model.general.data.ShoppingListState;

// Ordinal lookup tables used by switch statements over these enums.
public abstract class ShoppingAndBenchmarkSwitchMaps {
    public static final int[] $SwitchMap$cz$alza$base$lib$product$detail$model$general$data$ShoppingListState;
    public static final int[] $SwitchMap$app$productdetail$ui$ItemPosition;

    static {
        // VISIBLE_FAVOURED maps to 1 and VISIBLE_NOT_FAVOURED to 2; any other shopping state reads
        // 0.
        int[] shoppingMap = new int[ShoppingListState.values().length];
        try {
            shoppingMap[ShoppingListState.VISIBLE_FAVOURED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            shoppingMap[ShoppingListState.VISIBLE_NOT_FAVOURED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$lib$product$detail$model$general$data$ShoppingListState = shoppingMap;
        // Indexes 0 to 4 are written directly rather than through ordinals, so slot n maps to n +
        // 1 and the array must hold at least five entries.
        int[] positionMap = new int[ItemPosition.values().length];
        try {
            positionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ItemPosition position = ItemPosition.FIRST;
            positionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ItemPosition position = ItemPosition.FIRST;
            positionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ItemPosition position = ItemPosition.FIRST;
            positionMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ItemPosition position = ItemPosition.FIRST;
            positionMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        // This table is keyed by benchmark ordinals and is not assigned to any field.
        int[] benchmarkMap = new int[CommodityBenchmarkGameResolutionFpsState.values().length];
        try {
            // As in the other tables, each write has its own try, so a state missing at run time
            // leaves its slot 0 instead of stopping class initialisation.
            benchmarkMap[CommodityBenchmarkGameResolutionFpsState.Best.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            benchmarkMap[CommodityBenchmarkGameResolutionFpsState.Good.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            benchmarkMap[CommodityBenchmarkGameResolutionFpsState.Low.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            benchmarkMap[CommodityBenchmarkGameResolutionFpsState.Unplayable.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The position table built above is stored in the field named for ItemPosition.
        $SwitchMap$app$productdetail$ui$ItemPosition = positionMap;
    }
}
