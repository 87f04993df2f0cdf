/*
 * Maps each SuggestVariant ordinal to a case number: A gets 1, all others stay 0, and if A is
 * missing the array stays zero.
 */
package app.search.suggest;

import cz.pridador.base.api.catalog.navigation.model.SuggestVariant;

public abstract class SuggestVariantSwitchMap {
    public static final int[] $SwitchMap$cz$alza$base$api$catalog$navigation$model$SuggestVariant;

    static {
        int[] iArr = new int[SuggestVariant.values().length];
        try {
            iArr[SuggestVariant.A.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$cz$alza$base$api$catalog$navigation$model$SuggestVariant = iArr;
    }
}
