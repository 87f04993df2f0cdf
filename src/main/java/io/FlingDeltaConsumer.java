/*
 * Feeds the vertical part of packed offsets into a float state and keeps that state between 0 and
 * maxScroll. Only H changes state; v returns 0, and Z and p return values taken from ef1.m_2.
 */
package io;

import kotlin.coroutines.Continuation;

public final class FlingDeltaConsumer implements g4.a_2 {
    public final androidx.compose.runtime.MutableFloatState scrollState;
    public final float maxScroll;

    public FlingDeltaConsumer(androidx.compose.runtime.MutableFloatState dp, float f2) {
        this.scrollState = dp;
        this.maxScroll = f2;
    }

    @Override // g4.a_2
    public final long H(int i2, long j2) {
        // the low 32 bits of the packed offset hold the y delta
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j2 & 4294967295L));
        androidx.compose.runtime.MutableFloatState dp = this.scrollState;
        // Subtracting moves the value against the delta. For example, value 10 and delta 4 give 6,
        // while delta -100 with maxScroll 50 gives 110, which is clamped to 50.
        float fS = kotlin.ranges.RangesKt.coerceIn(dp.getFloatValue() - fIntBitsToFloat, 0.0f, this.maxScroll);
        dp.setFloatValue(fS);
        // Returns 0 whatever part of the delta was applied.
        return 0L;
    }

    @Override // g4.a_2
    public final long v(long j2, int i2, long j3) {
        return 0L;
    }

    @Override // g4.a_2
    public final Object Z(long j2, Continuation continuation) {
        return ef1.m_2.b();
    }

    @Override // g4.a_2
    public final Object p(long j2, long j3, Continuation continuation) {
        return ef1.m_2.a();
    }
}
