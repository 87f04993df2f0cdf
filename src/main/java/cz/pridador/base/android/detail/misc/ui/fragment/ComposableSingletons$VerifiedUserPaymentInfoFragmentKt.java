package cz.pridador.base.android.detail.misc.ui.fragment;

import h3.g_2;

import lambdas.ComposableLambdaDispatcher;

public final class ComposableSingletons$VerifiedUserPaymentInfoFragmentKt {

    public static final ComposableSingletons$VerifiedUserPaymentInfoFragmentKt instance = new ComposableSingletons$VerifiedUserPaymentInfoFragmentKt();

    /**
     * Built once when the class loads; every reference to this field reuses the same content
     * object and lambda.
     */
    public static final g_2 content = new g_2(new ComposableLambdaDispatcher(6), false, 662048233);
}
