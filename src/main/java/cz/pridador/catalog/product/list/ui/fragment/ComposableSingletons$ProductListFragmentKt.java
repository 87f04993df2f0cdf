package cz.pridador.catalog.product.list.ui.fragment;

import composable.ComposableLambda;

public final class ComposableSingletons$ProductListFragmentKt {
    public static final ComposableSingletons$ProductListFragmentKt INSTANCE = new ComposableSingletons$ProductListFragmentKt();
    /**
     * A single shared lambda; the key may be negative and must stay unique.
     */
    public static final ComposableLambda productListLambda = new ComposableLambda(ComposableSingletons$ProductListFragmentKt$1.INSTANCE, false, -843813770);
}
