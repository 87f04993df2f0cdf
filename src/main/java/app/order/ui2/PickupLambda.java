/*
 * Recomposes PickupDetails with a stored modifier and pickup info when invoked with a Composer and
 * an Integer. Both branches of the $r8$classId switch make the same call, so the id does not
 * change the output.
 */
package app.order.ui2;

import cz.pridador.base.api.order.api.model.data.state.PickupInfo;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class PickupLambda implements Function2 {
    public final int $r8$classId;
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;
    public final PickupInfo info;

    public PickupLambda(Modifier modifier, PickupInfo pickupInfo, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.$modifier = modifier;
        this.info = pickupInfo;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Only $$changed gets 1 ORed in before updateChangedFlags, e.g. 2 becomes 3.
                // $$default is passed through unchanged as the last argument.
                int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                OrderComposablesKt.PickupDetails(this.$modifier, this.info, composer, i2, this.$$default);
                break;
            default:
                int i3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                OrderComposablesKt.PickupDetails(this.$modifier, this.info, composer, i3, this.$$default);
                break;
        }
        return Unit.INSTANCE;
    }
}
