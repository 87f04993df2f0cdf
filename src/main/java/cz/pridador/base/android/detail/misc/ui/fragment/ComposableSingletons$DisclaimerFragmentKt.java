/*
 * Holds one static Compose lambda, created once at class load and untracked, from
 * ComposableLambdaDispatcher(0), the first of arguments 0 to 7 used across this package.
 */
package cz.pridador.base.android.detail.misc.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import lambdas.ComposableLambdaDispatcher;

public final class ComposableSingletons$DisclaimerFragmentKt {

    public static final ComposableSingletons$DisclaimerFragmentKt instance = new ComposableSingletons$DisclaimerFragmentKt();

    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1534167765, false, new ComposableLambdaDispatcher(0));
}
