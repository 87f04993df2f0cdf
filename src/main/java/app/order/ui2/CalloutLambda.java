/*
 * Recomposes CalloutSection for a stored callout when invoked with a Composer and an Integer. Both
 * branches of the $r8$classId switch make the same call with updateChangedFlags(1), so the id does
 * not change the output.
 */
package app.order.ui2;

import cz.pridador.base.api.order.api.model.data.state.CalloutInfo;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class CalloutLambda implements Function2 {
    public final int $r8$classId;
    public final CalloutInfo callout;

    public CalloutLambda(CalloutInfo calloutInfo, int i, int i2) {
        this.$r8$classId = i2;
        this.callout = calloutInfo;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                OrderComposablesKt.CalloutSection(this.callout, composer, i2);
                break;
            default:
                int i3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                OrderComposablesKt.CalloutSection(this.callout, composer, i3);
                break;
        }
        return Unit.INSTANCE;
    }
}
