/*
 * Maps each CityBranch.City.Checked constant's ordinal to a fixed case number (On 1, Off 2,
 * Indeterminate 3) so that switch statements stay stable. A constant missing at run time is caught
 * and leaves its slot at 0.
 */
package app.catalog.param;

import cz.pridador.base.lib.catalog.model.param.data.CityBranch;

public abstract class CityCheckedSwitchMap {
    public static final int[] $SwitchMap$cz$alza$base$lib$catalog$model$param$data$CityBranch$City$Checked;

    static {
        // Sized from the enum's current values, so every ordinal is a valid index.
        int[] ordinals = new int[CityBranch.City.Checked.values().length];
        try {
            ordinals[CityBranch.City.Checked.On.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[CityBranch.City.Checked.Off.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[CityBranch.City.Checked.Indeterminate.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$cz$alza$base$lib$catalog$model$param$data$CityBranch$City$Checked = ordinals;
    }
}
