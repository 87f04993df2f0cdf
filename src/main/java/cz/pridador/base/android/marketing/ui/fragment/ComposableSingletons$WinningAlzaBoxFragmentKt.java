/*
 * Keeps one shared composable lambda whose body is
 * ComposableSingletons$WinningAlzaBoxFragmentKt$1.INSTANCE, which draws WinningAlzaBoxScreen, so
 * callers reuse it instead of building new ones.
 */
package cz.pridador.base.android.marketing.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$WinningAlzaBoxFragmentKt {
    public static final ComposableSingletons$WinningAlzaBoxFragmentKt INSTANCE = new ComposableSingletons$WinningAlzaBoxFragmentKt();
    /**
     * Passing false as the tracked flag means this lambda is not tracked for recomposition.
     */
    public static final ComposableLambda winningAlzaBoxLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1846074382, false, ComposableSingletons$WinningAlzaBoxFragmentKt$1.INSTANCE);
}
