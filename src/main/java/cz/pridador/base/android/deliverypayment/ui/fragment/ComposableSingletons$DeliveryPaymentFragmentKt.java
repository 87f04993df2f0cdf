package cz.pridador.base.android.deliverypayment.ui.fragment;

import app.state2.IdentityFragmentLambda;

import h3.g_2;

public final class ComposableSingletons$DeliveryPaymentFragmentKt {

    public static final ComposableSingletons$DeliveryPaymentFragmentKt instance = new ComposableSingletons$DeliveryPaymentFragmentKt();

    /**
     * Created once at class load; all callers share this instance instead of constructing a new
     * one each time.
     */
    public static final g_2 content = new g_2(new IdentityFragmentLambda(20), false, 1903241456);
}
