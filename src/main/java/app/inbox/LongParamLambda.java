/*
 * Compose recomposition callback that redraws an icon from a stored code and millisecond value.
 */
package app.inbox;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class LongParamLambda implements Function2 {
    public final int code;
    public final long delayMillis;

    public LongParamLambda(int code, int flags, long delayMillis) {
        this.code = code;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask passed to IconImage is always derived from 1, whatever flags the
        // constructor received.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        InboxComposablesKt.IconImage(this.code, this.delayMillis, composer, i);
        return Unit.INSTANCE;
    }
}
