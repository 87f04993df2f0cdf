/*
 * Lookup from RenderType ordinal to switch case number: Checkbox 1, CheckboxIsPresent 2, Slider 3.
 */
package app.catalog.filter;

import cz.pridador.base.api.catalog.navigation.model.data.ParamGroupList;

public abstract class RenderTypeMapping {
    public static final int[] $SwitchMap$cz$alza$base$api$catalog$navigation$model$data$ParamGroupList$FilterParam$RenderType;

    static {
        // The array is sized by values().length, so every ordinal is in range. Any other constant
        // keeps 0, and a constant missing at run time throws NoSuchFieldError, which is caught so
        // its slot stays 0.
        int[] mapping = new int[ParamGroupList.FilterParam.RenderType.values().length];
        try {
            mapping[ParamGroupList.FilterParam.RenderType.Checkbox.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ParamGroupList.FilterParam.RenderType.CheckboxIsPresent.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ParamGroupList.FilterParam.RenderType.Slider.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$cz$alza$base$api$catalog$navigation$model$data$ParamGroupList$FilterParam$RenderType = mapping;
    }
}
