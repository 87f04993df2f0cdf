package cz.pridador.base.android.detail.misc.ui.fragment;

import h3.g_2;

import lambdas.ComposableLambdaDispatcher;

public final class ComposableSingletons$VerifiedUserPaymentFailedFragmentKt {

    public static final ComposableSingletons$VerifiedUserPaymentFailedFragmentKt instance = new ComposableSingletons$VerifiedUserPaymentFailedFragmentKt();

    /**
     * Created once at class load and shared by all callers, so no per-use allocation of this
     * content occurs.
     */
    public static final g_2 content = new g_2(new ComposableLambdaDispatcher(5), false, -443763509);
}
