/*
 * Recomposes ProgressOverlay with the stored visibility flag. $$changed | 1 goes through
 * updateChangedFlags, and $$default is passed as is.
 */
package app.order.ui2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ToggleLambda implements Function2 {
    public final boolean $visible;
    public final int $$changed;
    public final int $$default;

    public ToggleLambda(int i, int i2, boolean z) {
        this.$visible = z;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // ProgressOverlay takes flags, default and composer before the boolean, an order unlike
        // the constructor's.
        OrderComposablesKt2.ProgressOverlay(i, this.$$default, composer, this.$visible);
        return Unit.INSTANCE;
    }
}
