/*
 * Holds one shared composable lambda, created once at class load under a fixed integer key with
 * tracking turned off. Its body is a ComposableLambdaDispatcher built with an integer argument, so
 * every use reuses this same instance.
 */
package cz.pridador.eshop.b2b.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import lambdas.ComposableLambdaDispatcher;

public final class ComposableSingletons$B2bConfirmOrderFragmentKt {
    public static final ComposableSingletons$B2bConfirmOrderFragmentKt INSTANCE = new ComposableSingletons$B2bConfirmOrderFragmentKt();
    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(318950475, false, new ComposableLambdaDispatcher(28));
}
