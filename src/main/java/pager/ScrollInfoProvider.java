/*
 * Implements z0_2 by reading a z_2 state: sizes and offsets come from fields of state.l(), d()
 * reports PagerStateFactory.computeOffset over state.l() and state.m(), and e suspends through
 * z_2.t.
 */
package pager;

import app.ui2.zd_2;

import androidx.compose.foundation.gestures.Orientation;

import app.cart.collect.b9_2;

import animation.z0_2;

import pager.z_2;

public final class ScrollInfoProvider implements z0_2 {
    public final z_2 state;
    public final boolean reverseLayout;

    public ScrollInfoProvider(z_2 state, boolean z) {
        this.state = state;
        this.reverseLayout = z;
    }

    @Override
    public final int a() {
        z_2 state = this.state;
        // Takes the low 32 bits of f() for a vertical orientation and the high 32 bits otherwise.
        return (int) (state.l().e == Orientation.Vertical ? state.l().f() & 0xffffffffL : state.l().f() >> 32);
    }

    @Override
    public final float b() {
        return zd_2.a(this.state);
    }

    @Override
    public final int c() {
        z_2 state = this.state;
        // d minus f of state.l(); for example d = 40 and f = 10 give 30.
        return -state.l().f + state.l().d;
    }

    @Override
    public final float d() {
        z_2 state = this.state;
        return PagerStateFactory.computeOffset(state.l(), state.m());
    }

    @Override
    public final Object e(int i, b9_2 continuation) {
        Object t = z_2.t(this.state, i, continuation);
        // The suspension marker must be returned as-is so the caller suspends; any other result
        // becomes Unit.INSTANCE.
        if (t == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return t;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final u4.d_2 f() {
        z_2 state = this.state;
        // reverseLayout swaps the two arguments, giving (m, 1) instead of (1, m).
        if (this.reverseLayout) {
            return new u4.d_2(state.m(), 1);
        }
        return new u4.d_2(1, state.m());
    }
}
