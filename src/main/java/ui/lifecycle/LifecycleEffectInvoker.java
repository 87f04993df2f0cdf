/*
 * Composable-restart function that stores the arguments of one lifecycle effect call. When
 * invoked, it calls s_2.i again with the same four values, the given Composer and flags derived
 * from the stored ones.
 */
package ui.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import b9.s_2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-runs the lifecycle effect composable with the captured arguments and updated change flags
public final class LifecycleEffectInvoker implements Function2 {

    public final Object first;

    public final Object second;

    public final LifecycleOwner lifecycleOwner;

    public final Function1 effect;

    /**
     * Changed flags from the call this invoker reruns; they are fixed at construction.
     */
    public final int flags;

    public LifecycleEffectInvoker(Object first, Object second, LifecycleOwner lifecycleOwner, Function1 effect, int flags) {
        this.first = first;
        this.second = second;
        this.lifecycleOwner = lifecycleOwner;
        this.effect = effect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 is ORed into the stored flags before updateChangedFlags adjusts them, so the rerun
        // gets those stored flags rather than the caller's value.
        s_2.i(this.first, this.second, this.lifecycleOwner, this.effect, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
