/*
 * Maps each DeliveryPromo.Type ordinal to a case number from 1 to 4 for the four constants listed,
 * so a switch can branch on small fixed ints. The table is built once when the class is
 * initialized, and ordinals not listed stay 0.
 */
package io;

import cz.pridador.base.api.catalog.api.model.data.DeliveryPromo;

public abstract class DeliveryPromoSwitchMaps {
    public static final int[] $SwitchMap$cz$alza$base$api$catalog$api$model$data$DeliveryPromo$Type;

    static {
        int[] mapping = new int[DeliveryPromo.Type.values().length];
        // Catching NoSuchFieldError means that if the enum no longer has one of these constants at
        // run time, the table is still built and that slot stays 0.
        try {
            mapping[DeliveryPromo.Type.ALZA_BOX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeliveryPromo.Type.ALZA_EXPRESS_BIG_WHITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeliveryPromo.Type.ALZA_EXPRESS_TELEVISION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeliveryPromo.Type.ALZA_EXPRESS_BUILT_IN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$api$catalog$api$model$data$DeliveryPromo$Type = mapping;
    }
}
