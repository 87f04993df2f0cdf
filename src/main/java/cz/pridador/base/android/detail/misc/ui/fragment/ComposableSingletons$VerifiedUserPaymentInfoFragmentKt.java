/*
 * Exposes one static Compose lambda, created once at class load with tracking disabled, whose body
 * is ComposableLambdaDispatcher(6); the re-authentication singleton uses 7 of the same class.
 */
package cz.pridador.base.android.detail.misc.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import lambdas.ComposableLambdaDispatcher;

public final class ComposableSingletons$VerifiedUserPaymentInfoFragmentKt {

    public static final ComposableSingletons$VerifiedUserPaymentInfoFragmentKt instance = new ComposableSingletons$VerifiedUserPaymentInfoFragmentKt();

    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(662048233, false, new ComposableLambdaDispatcher(6));
}
