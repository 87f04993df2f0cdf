package ui.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import b9.s_2;

import ud1.z_2;

import app.common4.l;
import app.common4.q_2;

import ke1.d_2;
import ke1.f_2;

// Re-runs the lifecycle effect composable with the captured arguments and updated change flags
public final class LifecycleEffectInvoker implements f_2 {

    public final Object first;

    public final Object second;

    public final LifecycleOwner lifecycleOwner;

    public final d_2 effect;

    public final int flags;

    public LifecycleEffectInvoker(Object first, Object second, LifecycleOwner lifecycleOwner, d_2 effect, int flags) {
        this.first = first;
        this.second = second;
        this.lifecycleOwner = lifecycleOwner;
        this.effect = effect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming change mask is ignored; the stored flags with bit 0 set are passed on, so
        // the re-invoked effect is forced to recompose rather than skip.
        l composer = (l) composerArg;
        ((Integer) changedArg).intValue();
        // Arguments are forwarded in the order they were captured; the call's result is discarded
        // and the unit value is returned.
        s_2.i(this.first, this.second, this.lifecycleOwner, this.effect, composer, q_2.N(this.flags | 1));
        return z_2.a;
    }
}
