/*
 * Stateless function whose every invoke returns SideEffect.Companion.doNothing(); INSTANCE lets
 * callers share one object instead of allocating a new one.
 */
package delivery.address;

import cz.pridador.base.utils.navigation.command.SideEffect;

public final class NoOpSideEffectProvider implements kotlin.jvm.functions.Function0 {
    public static final NoOpSideEffectProvider INSTANCE = new NoOpSideEffectProvider();

    @Override
    public final Object invoke() {
        return SideEffect.Companion.doNothing();
    }
}
