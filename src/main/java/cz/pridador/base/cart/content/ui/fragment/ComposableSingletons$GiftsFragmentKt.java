package cz.pridador.base.cart.content.ui.fragment;

import h3.g_2;

import lambdas.ComposableLambdaDispatcher;

public final class ComposableSingletons$GiftsFragmentKt {

	public static final ComposableSingletons$GiftsFragmentKt INSTANCE = new ComposableSingletons$GiftsFragmentKt();

	/**
	 * Cached composable lambda for the gifts fragment, using dispatcher index 26.
	 */
	public static final g_2 lambda1 = new g_2(new ComposableLambdaDispatcher(26), false, 1963941140);
}
