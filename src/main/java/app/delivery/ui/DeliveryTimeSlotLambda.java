/*
 * Re-runs one of three time renderers for a captured modifier and Time. Variant 0 calls
 * renderTimeSlotAlt, 1 calls renderTimeSlot, and any other value calls renderTimeInfo. The
 * incoming changed mask is unboxed and ignored. Each call passes updateChangedFlags(1), whose low
 * bit is the force flag, so the renderer does not skip.
 */
package app.delivery.ui;

import cz.pridador.base.lib.address.delivery.model.deliverytime.data.Time;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DeliveryTimeSlotLambda implements Function2 {
    public final Modifier $modifier;
    public final Time $time;
    public final int switching_field;

    /**
     * The changed argument is not stored; only the modifier, the Time and the variant reach
     * invoke.
     */
    public DeliveryTimeSlotLambda(Modifier modifier, Time time, int changed, int switchingField) {
        this.switching_field = switchingField;
        this.$modifier = modifier;
        this.$time = time;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.switching_field) {
            case 0:
                {
                    // The mask unboxed next is discarded, but a null or non-Integer argument still
                    // fails the cast.
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    DeliveryScreensKt.renderTimeSlotAlt(this.$modifier, this.$time, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    DeliveryScreensKt.renderTimeSlot(this.$modifier, this.$time, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    DeliveryScreensKt.renderTimeInfo(this.$modifier, this.$time, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
