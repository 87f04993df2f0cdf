/*
 * Offset calculator whose approach offset is always 0 for any input, while the snap offset comes
 * from the wrapped calculator's nearestSnap.
 */
package app.cart.collect;

import widget.layout.OffsetCalculator;
import widget.layout.SnapOffsetCalculator;

public final class ZeroStartEasing
        implements OffsetCalculator {

    public final SnapOffsetCalculator calculator;

    public ZeroStartEasing(SnapOffsetCalculator easing) {
        this.calculator = easing;
    }

    @Override
    public final float approachOffset(float f, float velocity) {
        return 0.0f;
    }

    @Override
    public final float snapOffset(float f) {
        return this.calculator.nearestSnap(f);
    }
}
