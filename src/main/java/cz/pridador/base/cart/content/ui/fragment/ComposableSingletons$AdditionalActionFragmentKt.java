/*
 * Stores one composable lambda in a static field, built once when the class loads so every use
 * shares it.
 */
package cz.pridador.base.cart.content.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import lambdas.ComposableLambdaDispatcher;

public final class ComposableSingletons$AdditionalActionFragmentKt {

	public static final ComposableSingletons$AdditionalActionFragmentKt INSTANCE = new ComposableSingletons$AdditionalActionFragmentKt();

	/**
	 * Passing false as the second argument of composableLambdaInstance makes the lambda untracked.
	 */
	public static final ComposableLambda lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1886327576, false, new ComposableLambdaDispatcher(24));
}
