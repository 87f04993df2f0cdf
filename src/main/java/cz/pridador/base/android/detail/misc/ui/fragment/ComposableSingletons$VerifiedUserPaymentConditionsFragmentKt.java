/*
 * Holds one static Compose lambda, created once when the class loads with tracking off, backed by
 * ComposableLambdaDispatcher(4), next to the authentication-select (3) and payment-failed (5)
 * singletons.
 */
package cz.pridador.base.android.detail.misc.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import lambdas.ComposableLambdaDispatcher;

public final class ComposableSingletons$VerifiedUserPaymentConditionsFragmentKt {

    public static final ComposableSingletons$VerifiedUserPaymentConditionsFragmentKt instance = new ComposableSingletons$VerifiedUserPaymentConditionsFragmentKt();

    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-126519403, false, new ComposableLambdaDispatcher(4));
}
