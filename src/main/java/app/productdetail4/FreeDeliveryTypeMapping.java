/*
 * Builds a lookup array, indexed by FreeDeliveryType ordinal, that gives case numbers 1 to 4 for
 * four constants and leaves every other slot at 0. Each store is guarded by NoSuchFieldError, so a
 * constant missing from the enum at run time keeps its slot at 0 instead of breaking class
 * initialisation. Both public fields refer to the same array.
 */
package app.productdetail4;

import cz.pridador.base.lib.product.detail.model.general.data.FreeDeliveryType;

public abstract class FreeDeliveryTypeMapping {
    // Maps FreeDeliveryType ordinals to switch case indices
    public static final int[] $SwitchMap$cz$alza$base$lib$product$detail$model$general$data$FreeDeliveryType;
    // The same table under the name the Kotlin callers use.
    public static final int[] indexes;

    static {
        // The array is sized to the enum's constant count, so every ordinal is a valid index.
        int[] ordinals = new int[FreeDeliveryType.values().length];
        try {
            ordinals[FreeDeliveryType.FREE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FreeDeliveryType.FREE_WITH_ALZA_BOX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FreeDeliveryType.FREE_WITH_CARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FreeDeliveryType.FREE_WITH_BRANCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$lib$product$detail$model$general$data$FreeDeliveryType = ordinals;
        indexes = ordinals;
    }
}
