/*
 * Exposes one static Compose lambda built once at class load, untracked, from
 * ComposableLambdaDispatcher(7), the highest argument among the eight singletons sharing that
 * class.
 */
package cz.pridador.base.android.detail.misc.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import lambdas.ComposableLambdaDispatcher;

public final class ComposableSingletons$VerifiedUserReAuthenticationFragmentKt {

    public static final ComposableSingletons$VerifiedUserReAuthenticationFragmentKt instance = new ComposableSingletons$VerifiedUserReAuthenticationFragmentKt();

    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(523400267, false, new ComposableLambdaDispatcher(7));
}
