/*
 * Holds one composable lambda in a static field, created once when the class loads and reused by
 * every caller.
 */
package cz.pridador.base.cart.content.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import lambdas.ComposableLambdaDispatcher;

public final class ComposableSingletons$UsedProductConfirmationDialogFragmentKt {

	public static final ComposableSingletons$UsedProductConfirmationDialogFragmentKt INSTANCE = new ComposableSingletons$UsedProductConfirmationDialogFragmentKt();

	/**
	 * With false as its second argument, composableLambdaInstance returns an untracked lambda.
	 */
	public static final ComposableLambda lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(328373652, false, new ComposableLambdaDispatcher(27));
}
