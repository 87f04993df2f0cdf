/*
 * Composable callback that draws ProductIcon with the captured long, taking the Composer from
 * invoke's first argument.
 */
package io;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class TimestampInvoker implements Function2 {
    public final long timestamp;

    /**
     * Only the long is kept; the int argument is not stored.
     */
    public TimestampInvoker(long l, int i) {
        this.timestamp = l;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $decorate$args, Object $commit) {
        ProductCardKt.ProductIcon((long)this.timestamp, (Composer)$decorate$args, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
