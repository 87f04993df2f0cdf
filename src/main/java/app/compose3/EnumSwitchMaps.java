/*
 * Holds two lookup tables, indexed by enum ordinal, that let a switch over Warning.Reason or
 * OpeningHours.OpeningHourType test for a single constant. The listed constant maps to 1, and
 * every other ordinal stays 0.
 */
package app.compose3;

import cz.pridador.base.api.delivery.personal.api.model.data.Warning;
import cz.pridador.base.lib.delivery.personal.model.data.place.OpeningHours;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$cz$alza$base$api$delivery$personal$api$model$data$Warning$Reason;
    public static final int[] $SwitchMap$cz$alza$base$lib$delivery$personal$model$data$place$OpeningHours$OpeningHourType;

    static {
        int[] iArr = new int[Warning.Reason.values().length];
        // If the constant is absent at run time, the NoSuchFieldError is swallowed, the entry
        // stays 0 and class initialization still completes.
        try {
            iArr[Warning.Reason.INFO.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$cz$alza$base$api$delivery$personal$api$model$data$Warning$Reason = iArr;
        int[] iArr2 = new int[OpeningHours.OpeningHourType.values().length];
        try {
            iArr2[OpeningHours.OpeningHourType.SPECIAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$cz$alza$base$lib$delivery$personal$model$data$place$OpeningHours$OpeningHourType = iArr2;
    }
}
