/*
 * Implements g4.a_2 for a z_2 state along one Orientation. The longs it receives and returns pack
 * two floats, with x in the high 32 bits and y in the low 32 bits. H clamps a main-axis delta into
 * bounds derived from the float held in state.d and hands it to state.k.e; v throws
 * CancellationException when i is 2 and the main-axis delta is non-zero.
 */
package pager;

import java.util.concurrent.CancellationException;

import androidx.compose.foundation.gestures.Orientation;

import pager.z_2;

import androidx.compose.runtime.MutableFloatState;

public final class ScrollFlingBehavior implements g4.a_2 {
    public final z_2 state;
    public final Orientation orientation;

    public ScrollFlingBehavior(z_2 state, Orientation orientation) {
        this.state = state;
        this.orientation = orientation;
    }

    @Override
    public final long H(int i, long j) {
        // Work is done only when i == 1, the held float exceeds 1e-6 in size and the main-axis
        // delta is non-zero; every other case returns 0L, which unpacks to (0.0, 0.0).
        if (i == 1) {
            z_2 state = this.state;
            ag1.d_2 offsetState = state.d;
            if (Math.abs(((MutableFloatState) offsetState.e).getFloatValue()) > 1e-06) {
                Orientation horizontal = Orientation.Horizontal;
                Orientation orientation = this.orientation;
                if (Math.abs(Float.intBitsToFloat((int) (orientation == horizontal ? j >> 32 : j & 0xffffffffL))) > 0.0f) {
                    // With a held value of -0.25, state.n() returning 400 and l().b + l().c = 420:
                    // n = -100 and f = 420 - 100 = 320. For a positive held value the swap below
                    // puts the smaller bound first, because coerceIn needs min <= max.
                    float n = ((MutableFloatState) offsetState.e).getFloatValue() * state.n();
                    float f = (state.l().b + state.l().c) * -Math.signum(((MutableFloatState) offsetState.e).getFloatValue()) + n;
                    if (((MutableFloatState) offsetState.e).getFloatValue() > 0.0f) {
                        float swap = f;
                        f = n;
                        n = swap;
                    }
                    // keep the consumed delta inside the bounds of the current page offset
                    float coerced = -kotlin.ranges.RangesKt.coerceIn(Float.intBitsToFloat((int) (orientation == horizontal ? j >> 32 : j & 0xffffffffL)), n, f);
                    float f2 = -state.k.e(coerced);
                    // Only the main-axis component is replaced with f2; the cross-axis float is
                    // copied from j unchanged.
                    float x = orientation == horizontal ? f2 : Float.intBitsToFloat((int) (j >> 32));
                    float y = orientation != Orientation.Vertical ? Float.intBitsToFloat((int) (j & 0xffffffffL)) : f2;
                    return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                }
            }
        }
        return 0L;
    }

    @Override
    public final Object Z(long j, kotlin.coroutines.Continuation continuation) {
        return ef1.m_2.b();
    }

    @Override
    public final Object p(long j, long j2, kotlin.coroutines.Continuation continuation) {
        long j3 = this.orientation == Orientation.Vertical ? l5.q_2.b(0.0F, 0.0F, 2, j2) : l5.q_2.b(0.0F, 0.0F, 1, j2);
        return new l5.q_2(j3);
    }

    @Override
    public final long v(long j, int i, long j2) {
        // When i == 2, any non-zero main-axis component of j2 aborts by throwing; otherwise 0L is
        // returned.
        if (i == 2 && Float.intBitsToFloat((int) (this.orientation == Orientation.Horizontal ? j2 >> 32 : 0xffffffffL & j2)) != 0.0F) {
            throw new CancellationException("Scroll cancelled");
        }
        return 0L;
    }
}
