package cz.pridador.base.cart.content.ui.fragment;

import h3.g_2;

import lambdas.ComposableLambdaDispatcher;

public final class ComposableSingletons$UsedProductConfirmationDialogFragmentKt {

	public static final ComposableSingletons$UsedProductConfirmationDialogFragmentKt INSTANCE = new ComposableSingletons$UsedProductConfirmationDialogFragmentKt();

	/**
	 * Cached composable lambda for the used-product confirmation dialog, using dispatcher index
	 * 27.
	 */
	public static final g_2 lambda1 = new g_2(new ComposableLambdaDispatcher(27), false, 328373652);
}
