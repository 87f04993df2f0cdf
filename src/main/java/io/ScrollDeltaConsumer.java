/*
 * Applies the y part of packed offsets to a float state, bounded below by 0 and above by
 * maxScroll. H is the only method that writes state; v returns 0, and Z and p return values taken
 * from ef1.m_2.
 */
package io;

import kotlin.coroutines.Continuation;

public final class ScrollDeltaConsumer implements g4.a_2 {
    public final androidx.compose.runtime.MutableFloatState scrollState;
    public final float maxScroll;

    public ScrollDeltaConsumer(androidx.compose.runtime.MutableFloatState dp, float f2) {
        this.scrollState = dp;
        this.maxScroll = f2;
    }

    @Override // g4.a_2
    public final long H(int i2, long j2) {
        // the low 32 bits of the packed offset hold the y delta
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j2 & 4294967295L));
        androidx.compose.runtime.MutableFloatState dp = this.scrollState;
        // The value moves against the delta and is then clamped. For example, value 30 with delta
        // -5 gives 35, and delta 40 gives -10, which is clamped to 0.
        float fS = kotlin.ranges.RangesKt.coerceIn(dp.getFloatValue() - fIntBitsToFloat, 0.0f, this.maxScroll);
        dp.setFloatValue(fS);
        // Returns 0 whether the delta was applied in full, in part or not at all.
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
