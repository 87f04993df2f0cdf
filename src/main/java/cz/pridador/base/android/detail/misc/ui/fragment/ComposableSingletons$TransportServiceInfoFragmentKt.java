package cz.pridador.base.android.detail.misc.ui.fragment;

import h3.g_2;

import lambdas.ComposableLambdaDispatcher;

public final class ComposableSingletons$TransportServiceInfoFragmentKt {

    public static final ComposableSingletons$TransportServiceInfoFragmentKt instance = new ComposableSingletons$TransportServiceInfoFragmentKt();

    /**
     * Created once at class load; every reference shares this instance rather than constructing a
     * new one.
     */
    public static final g_2 content = new g_2(new ComposableLambdaDispatcher(2), false, -813380661);
}
