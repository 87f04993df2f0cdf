/*
 * Holds one static composable lambda wrapping AnimationConfig.fade, created once with tracking
 * turned off.
 */
package app.ui7;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class FadeSpecs {
    public static final ComposableLambda defaultSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1131826196, false, AnimationConfig.fade);
}
