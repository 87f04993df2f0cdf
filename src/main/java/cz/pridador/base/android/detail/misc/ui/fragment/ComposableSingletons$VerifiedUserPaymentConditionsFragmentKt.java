package cz.pridador.base.android.detail.misc.ui.fragment;

import h3.g_2;

import lambdas.ComposableLambdaDispatcher;

public final class ComposableSingletons$VerifiedUserPaymentConditionsFragmentKt {

    public static final ComposableSingletons$VerifiedUserPaymentConditionsFragmentKt instance = new ComposableSingletons$VerifiedUserPaymentConditionsFragmentKt();

    /**
     * Single shared instance created at class load; callers never receive a freshly allocated
     * content object from here.
     */
    public static final g_2 content = new g_2(new ComposableLambdaDispatcher(4), false, -126519403);
}
