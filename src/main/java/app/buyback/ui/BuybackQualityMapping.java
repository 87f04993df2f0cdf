/*
 * Builds a lookup from each BuybackState.Quality constant's ordinal to a case number from 1 to 5
 * (A_PLUS 1, A 2, B 3, C 4, D 5), which a switch can read to branch on quality.
 */
package app.buyback.ui;

import cz.pridador.base.lib.buyback.model.state.data.BuybackState;

public abstract class BuybackQualityMapping {
    public static final int[] $SwitchMap$cz$alza$base$lib$buyback$model$state$data$BuybackState$Quality;

    static {
        int[] iArr = new int[BuybackState.Quality.values().length];
        // If a constant is absent when this runs, the NoSuchFieldError is swallowed and its slot
        // stays 0, which matches none of the numbered cases.
        try {
            iArr[BuybackState.Quality.A_PLUS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BuybackState.Quality.A.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BuybackState.Quality.B.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BuybackState.Quality.C.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BuybackState.Quality.D.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$cz$alza$base$lib$buyback$model$state$data$BuybackState$Quality = iArr;
    }
}
