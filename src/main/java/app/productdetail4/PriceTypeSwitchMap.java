/*
 * Filled once at class load so switches over PriceType can branch on the int case numbers 1 to 3.
 */
package app.productdetail4;

import cz.pridador.base.api.catalog.api.model.data.PriceType;

// Maps PriceType ordinals to the case numbers used by switch statements.
public abstract class PriceTypeSwitchMap {
    public static final int[] $SwitchMap$cz$alza$base$api$catalog$api$model$data$PriceType;

    static {
        int[] mapping = new int[PriceType.values().length];
        // If a constant is missing at runtime, NoSuchFieldError is caught and its slot stays 0,
        // which matches no case.
        try {
            mapping[PriceType.InstallmentsC.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[PriceType.InstallmentsD.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[PriceType.Neo.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$cz$alza$base$api$catalog$api$model$data$PriceType = mapping;
    }
}
