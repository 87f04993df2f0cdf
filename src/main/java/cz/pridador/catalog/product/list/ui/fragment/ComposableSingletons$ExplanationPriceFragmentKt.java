package cz.pridador.catalog.product.list.ui.fragment;

import composable.ComposableLambda;

public final class ComposableSingletons$ExplanationPriceFragmentKt {
    public static final ComposableSingletons$ExplanationPriceFragmentKt INSTANCE = new ComposableSingletons$ExplanationPriceFragmentKt();
    /**
     * Created once and shared; the constant is its stable key, and false marks it as not tracked.
     */
    public static final ComposableLambda explanationPriceLambda = new ComposableLambda(ComposableSingletons$ExplanationPriceFragmentKt$1.INSTANCE, false, 1495170566);
}
