/*
 * Holds one static Compose lambda, created once when the class loads and passed untracked, backed
 * by MultiLambda(6); the option, lower-box and QuaviDex singletons use 5, 7 and 8.
 */
package cz.pridador.base.android.delivery.personal.ui.fragment;

import app.delivery.ui.MultiLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$DeliveryReservationFragmentKt {

    public static final ComposableSingletons$DeliveryReservationFragmentKt instance = new ComposableSingletons$DeliveryReservationFragmentKt();

    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1992370444, false, new MultiLambda(6));
}
