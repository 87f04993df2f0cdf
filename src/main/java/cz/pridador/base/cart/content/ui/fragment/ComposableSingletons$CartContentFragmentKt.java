/*
 * Stores one composable lambda in a static field, built once at class load and shared by every
 * user.
 */
package cz.pridador.base.cart.content.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import lambdas.ComposableLambdaDispatcher;

public final class ComposableSingletons$CartContentFragmentKt {

	public static final ComposableSingletons$CartContentFragmentKt INSTANCE = new ComposableSingletons$CartContentFragmentKt();

	/**
	 * The false argument to composableLambdaInstance creates the lambda as untracked.
	 */
	public static final ComposableLambda lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1485665324, false, new ComposableLambdaDispatcher(25));
}
