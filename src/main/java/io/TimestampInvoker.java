package io;

import ke1.Function2;
import ud1.Unit;
import app.common4.Composer;

/**
 * Composable callback that draws the product icon for one stored long value.
 */
public final class TimestampInvoker implements Function2 {
    public final long timestamp;

    /**
     * The int argument is not kept.
     */
    public TimestampInvoker(long l, int i) {
        this.timestamp = l;
    }

    @Override // ke1.Function2
    public final Object invoke(Object $decorate$args, Object $commit) {
        ProductCardKt.ProductIcon((long)this.timestamp, (Composer)$decorate$args, z2.q_2.N(1));
        return Unit.INSTANCE;
    }
}
