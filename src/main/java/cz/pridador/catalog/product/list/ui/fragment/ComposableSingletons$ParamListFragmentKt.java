package cz.pridador.catalog.product.list.ui.fragment;

import composable.ComposableLambda;

public final class ComposableSingletons$ParamListFragmentKt {
    public static final ComposableSingletons$ParamListFragmentKt INSTANCE = new ComposableSingletons$ParamListFragmentKt();
    /**
     * A single shared lambda; the constant is its key, so it must stay unique.
     */
    public static final ComposableLambda paramListLambda = new ComposableLambda(ComposableSingletons$ParamListFragmentKt$1.INSTANCE, false, 2100168890);
}
