/*
 * Holds one static, untracked composable lambda wrapping AnimationConfig.spring; DialogComposeView
 * starts its content with it.
 */
package app.ui7;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SpringSpecs {
    public static final ComposableLambda defaultSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(210148896, false, AnimationConfig.spring);
}
