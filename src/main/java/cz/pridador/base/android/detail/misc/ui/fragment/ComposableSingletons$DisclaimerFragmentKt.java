package cz.pridador.base.android.detail.misc.ui.fragment;

import h3.g_2;

import lambdas.ComposableLambdaDispatcher;

public final class ComposableSingletons$DisclaimerFragmentKt {

    public static final ComposableSingletons$DisclaimerFragmentKt instance = new ComposableSingletons$DisclaimerFragmentKt();

    /**
     * Created once at class load and shared, so no new lambda object is allocated per use.
     */
    public static final g_2 content = new g_2(new ComposableLambdaDispatcher(0), false, -1534167765);
}
