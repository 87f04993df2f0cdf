/*
 * Keeps a single composable lambda in a static field, created when the class loads and shared
 * afterwards.
 */
package cz.pridador.base.cart.content.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import lambdas.ComposableLambdaDispatcher;

public final class ComposableSingletons$GiftsFragmentKt {

	public static final ComposableSingletons$GiftsFragmentKt INSTANCE = new ComposableSingletons$GiftsFragmentKt();

	/**
	 * composableLambdaInstance receives false here, so the lambda is untracked.
	 */
	public static final ComposableLambda lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1963941140, false, new ComposableLambdaDispatcher(26));
}
