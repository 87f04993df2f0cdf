package cz.pridador.base.cart.content.ui.fragment;

import h3.g_2;

import lambdas.ComposableLambdaDispatcher;

public final class ComposableSingletons$AdditionalActionFragmentKt {

	public static final ComposableSingletons$AdditionalActionFragmentKt INSTANCE = new ComposableSingletons$AdditionalActionFragmentKt();

	/**
	 * Shared composable lambda for this fragment; the dispatcher index 24 selects which body runs,
	 * and the last argument is its fixed key.
	 */
	public static final g_2 lambda1 = new g_2(new ComposableLambdaDispatcher(24), false, 1886327576);
}
