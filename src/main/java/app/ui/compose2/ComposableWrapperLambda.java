/*
 * Captures the arguments of ConfirmationScreens.modalSheet and replays that call with the given
 * Composer, returning Unit.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapperLambda implements Function2 {

    public final Function0 action;
    public final boolean enabled;
    public final long color;
    public final androidx.compose.runtime.internal.ComposableLambda textStyle;
    public final int changed;
    public final int defaultFlags;

    public ComposableWrapperLambda(Function0 function0, boolean z, long j, androidx.compose.runtime.internal.ComposableLambda textStyle, int i, int i2) {
        this.action = function0;
        this.enabled = z;
        this.color = j;
        this.textStyle = textStyle;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed gets its lowest bit set, so 0 becomes 1, before updateChangedFlags; defaultFlags
        // goes through untouched as the final argument.
        int iN = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ConfirmationScreens.modalSheet(this.action, this.enabled, this.color, this.textStyle, composer, iN, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
