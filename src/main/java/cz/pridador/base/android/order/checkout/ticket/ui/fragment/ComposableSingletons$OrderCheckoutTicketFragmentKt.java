package cz.pridador.base.android.order.checkout.ticket.ui.fragment;

import lambda.ComposableLambda;

public final class ComposableSingletons$OrderCheckoutTicketFragmentKt {
    public static final ComposableSingletons$OrderCheckoutTicketFragmentKt INSTANCE = new ComposableSingletons$OrderCheckoutTicketFragmentKt();
    /**
     * Built once at class load and reused across compositions; false marks it as not tracked, and
     * the number is the lambda's fixed group key.
     */
    public static final ComposableLambda orderCheckoutTicketLambda = new ComposableLambda(ComposableSingletons$OrderCheckoutTicketFragmentKt$1.INSTANCE, false, -498755498);
}
