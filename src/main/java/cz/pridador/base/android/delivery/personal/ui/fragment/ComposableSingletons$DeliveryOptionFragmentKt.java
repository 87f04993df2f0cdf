/*
 * Holds one static Compose lambda built once at class load from MultiLambda(5); sibling singletons
 * in this package use 6, 7 and 8 of the same class.
 */
package cz.pridador.base.android.delivery.personal.ui.fragment;

import app.delivery.ui.MultiLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$DeliveryOptionFragmentKt {

    public static final ComposableSingletons$DeliveryOptionFragmentKt instance = new ComposableSingletons$DeliveryOptionFragmentKt();

    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1858272582, false, new MultiLambda(5));
}
