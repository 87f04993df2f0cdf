/*
 * Keeps a single composable lambda created at class initialization so all callers share one
 * instance.
 */
package cz.pridador.base.android.buyback.ui.fragment;

import app.ui.compose4.ComposeLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$BuybackIntroFragmentKt {
    public static final ComposableSingletons$BuybackIntroFragmentKt INSTANCE = new ComposableSingletons$BuybackIntroFragmentKt();
    /**
     * The integer key identifies this lambda's group, and false is passed for the tracked flag.
     */
    public static final ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1859703911, false, new ComposeLambda(28));
}
