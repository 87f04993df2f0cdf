package cz.pridador.base.android.detail.misc.ui.fragment;

import h3.g_2;

import lambdas.ComposableLambdaDispatcher;

public final class ComposableSingletons$PrideRexFragmentKt {

    public static final ComposableSingletons$PrideRexFragmentKt instance = new ComposableSingletons$PrideRexFragmentKt();

    /**
     * Single content instance built when the class loads and reused by every caller of this field.
     */
    public static final g_2 content = new g_2(new ComposableLambdaDispatcher(1), false, -1875424981);
}
