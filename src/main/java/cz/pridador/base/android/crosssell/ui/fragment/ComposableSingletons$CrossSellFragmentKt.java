package cz.pridador.base.android.crosssell.ui.fragment;

import h3.g_2;

import reducers.ReducerFunction;

public final class ComposableSingletons$CrossSellFragmentKt {

    public static final ComposableSingletons$CrossSellFragmentKt instance = new ComposableSingletons$CrossSellFragmentKt();

    /**
     * Single content instance created at class load and reused by every caller of this field.
     */
    public static final g_2 content = new g_2(new ReducerFunction(1), false, -630628368);
}
