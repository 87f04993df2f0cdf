/*
 * Maps each PlacesState ordinal to a case number for switches: Hidden is 1, Expanded is 2,
 * HalfExpanded is 3, and any other constant stays 0.
 */
package app.compose3;

import cz.pridador.base.lib.delivery.personal.model.data.PlacesState;

public abstract class PlacesStateMap {

    public static final int[] $SwitchMap$cz$alza$base$lib$delivery$personal$model$data$PlacesState;

    static {
        int[] iArr = new int[PlacesState.values().length];
        try {
            iArr[PlacesState.Hidden.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        // Each entry has its own try block, so a missing constant leaves only its own slot at 0.
        try {
            iArr[PlacesState.Expanded.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[PlacesState.HalfExpanded.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$cz$alza$base$lib$delivery$personal$model$data$PlacesState = iArr;
    }
}
