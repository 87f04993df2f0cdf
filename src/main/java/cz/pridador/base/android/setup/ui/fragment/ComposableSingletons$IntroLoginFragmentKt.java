/*
 * Provides one Compose lambda that is created during static initialization and shared by all
 * callers.
 */
package cz.pridador.base.android.setup.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import lambda.SwitchLambda;

public final class ComposableSingletons$IntroLoginFragmentKt {
    public static final ComposableSingletons$IntroLoginFragmentKt INSTANCE = new ComposableSingletons$IntroLoginFragmentKt();

    /**
     * Uses a SwitchLambda built with 28 as the body, registered under a fixed key and not tracked.
     */
    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2014056361, false, new SwitchLambda(28));
}
