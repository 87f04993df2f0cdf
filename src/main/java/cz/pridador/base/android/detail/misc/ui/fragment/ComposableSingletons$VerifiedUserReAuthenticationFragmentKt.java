package cz.pridador.base.android.detail.misc.ui.fragment;

import h3.g_2;

import lambdas.ComposableLambdaDispatcher;

public final class ComposableSingletons$VerifiedUserReAuthenticationFragmentKt {

    public static final ComposableSingletons$VerifiedUserReAuthenticationFragmentKt instance = new ComposableSingletons$VerifiedUserReAuthenticationFragmentKt();

    /**
     * Single content instance created at class load and shared, so callers never get a new object
     * per access.
     */
    public static final g_2 content = new g_2(new ComposableLambdaDispatcher(7), false, 523400267);
}
