package cz.pridador.base.android.delivery.personal.ui.fragment;

import app.delivery.ui.MultiLambda;

import h3.g_2;

public final class ComposableSingletons$DeliveryOptionFragmentKt {

    public static final ComposableSingletons$DeliveryOptionFragmentKt instance = new ComposableSingletons$DeliveryOptionFragmentKt();

    /**
     * Built once when the class loads, so every caller reuses this same content object and lambda.
     */
    public static final g_2 content = new g_2(new MultiLambda(5), false, -1858272582);
}
