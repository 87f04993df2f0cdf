/*
 * Holds one static Compose lambda built once at class load from ComposableLambdaDispatcher(5),
 * untracked and shared by every caller, between the conditions (4) and info (6) singletons.
 */
package cz.pridador.base.android.detail.misc.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import lambdas.ComposableLambdaDispatcher;

public final class ComposableSingletons$VerifiedUserPaymentFailedFragmentKt {

    public static final ComposableSingletons$VerifiedUserPaymentFailedFragmentKt instance = new ComposableSingletons$VerifiedUserPaymentFailedFragmentKt();

    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-443763509, false, new ComposableLambdaDispatcher(5));
}
