package cz.pridador.base.cart.content.ui.fragment;

import h3.g_2;

import lambdas.ComposableLambdaDispatcher;

public final class ComposableSingletons$CartContentFragmentKt {

	public static final ComposableSingletons$CartContentFragmentKt INSTANCE = new ComposableSingletons$CartContentFragmentKt();

	/**
	 * Cached composable lambda, dispatcher index 25, created once per class load and reused by the
	 * fragment.
	 */
	public static final g_2 lambda1 = new g_2(new ComposableLambdaDispatcher(25), false, -1485665324);
}
