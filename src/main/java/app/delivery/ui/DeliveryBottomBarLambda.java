/*
 * Re-runs one of two effect composables for a captured view model, chosen by switching_field.
 * Variants 0 and 1 call FragmentEffect; variant 2 and any other value call ActivityEffect. The
 * incoming changed mask is unboxed but never used. Each call instead passes updateChangedFlags(1),
 * which sets the low bit, the same force bit read elsewhere as changed & 1, so the callee runs its
 * body rather than skipping.
 */
package app.delivery.ui;

import app.mvi.BaseViewModel;
import app.box2box.ui.MapComposables;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class DeliveryBottomBarLambda implements Function2 {
    public final BaseViewModel $model;
    public final int switching_field;

    /**
     * Only the model and the variant are kept; the int changed argument is not stored, and each
     * branch builds its own flags.
     */
    public DeliveryBottomBarLambda(BaseViewModel baseViewModel, int changed, int switchingField) {
        this.switching_field = switchingField;
        this.$model = baseViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.switching_field) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    DeliveryScreenComposablesKt.FragmentEffect(this.$model, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    DeliveryScreenComposablesKt.FragmentEffect(this.$model, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    MapComposables.ActivityEffect(this.$model, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    MapComposables.ActivityEffect(this.$model, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
