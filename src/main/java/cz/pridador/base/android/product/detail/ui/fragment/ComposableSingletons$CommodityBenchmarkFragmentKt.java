/*
 * Provides one static Compose lambda, created once when the class is first initialized and shared
 * by all users.
 */
package cz.pridador.base.android.product.detail.ui.fragment;

import cz.pridador.base.android.order.ui.fragment.SwitchFunction;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$CommodityBenchmarkFragmentKt {
    public static final ComposableSingletons$CommodityBenchmarkFragmentKt INSTANCE = new ComposableSingletons$CommodityBenchmarkFragmentKt();

    /**
     * The lambda body is a SwitchFunction created with 26, under a constant key, with tracking
     * disabled.
     */
    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-787748594, false, new SwitchFunction(26));
}
