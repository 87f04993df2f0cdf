package cz.pridador.base.android.delivery.personal.ui.fragment;

import app.delivery.ui.MultiLambda;

import h3.g_2;

public final class ComposableSingletons$DeliveryReservationFragmentKt {

    public static final ComposableSingletons$DeliveryReservationFragmentKt instance = new ComposableSingletons$DeliveryReservationFragmentKt();

    /**
     * Single shared instance created at class load; references never get a freshly allocated
     * object from this field.
     */
    public static final g_2 content = new g_2(new MultiLambda(6), false, 1992370444);
}
