package app.order.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

/**
 * Lets hand-written Compose bodies in Kotlin (which take the Composer themselves and so cannot call
 * a composable) run LaunchedEffect(key, block) through its compiled form.
 */
public final class LaunchedEffectCall {
    private LaunchedEffectCall() {
    }

    public static void launchedEffect(Object key, Object block, Composer composer) {
        // a Kotlin suspend CoroutineScope.() -> Unit is compiled as a Function2 (scope, continuation)
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }
}
