/*
 * A Function2 that Compose calls with a Composer and a changed-flags int. It draws
 * InstallmentSurface using the captured source, the two enable flags and the result callback, then
 * returns Unit.
 */
package app.payment.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.mvi.DataHolder;

public final class CheckoutStateUpdate implements Function2 {
    public final DataHolder source;
    public final boolean isFirstEnabled;
    public final boolean isSecondEnabled;
    public final Function1 onResult;

    public CheckoutStateUpdate(DataHolder dataHolder, boolean z, boolean z2, Function1 function1, int i) {
        this.source = dataHolder;
        this.isFirstEnabled = z;
        this.isSecondEnabled = z2;
        this.onResult = function1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Number) p1).intValue();
        // Passes a fixed value from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) in place of the incoming argument.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The composer passed in by the caller is forwarded together with the recomputed flags.
        InstallmentCalculatorKt2.InstallmentSurface(this.source, this.isFirstEnabled, this.isSecondEnabled, this.onResult, composer, i);
        return Unit.INSTANCE;
    }
}
