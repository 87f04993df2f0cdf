/*
 * Holds one static Compose lambda, built once at class load with tracking off, from
 * IdentityFragmentLambda(20); the comparison add and pick singletons use 18 and 19.
 */
package cz.pridador.base.android.deliverypayment.ui.fragment;

import app.state2.IdentityFragmentLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$DeliveryPaymentFragmentKt {

    public static final ComposableSingletons$DeliveryPaymentFragmentKt instance = new ComposableSingletons$DeliveryPaymentFragmentKt();

    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1903241456, false, new IdentityFragmentLambda(20));
}
