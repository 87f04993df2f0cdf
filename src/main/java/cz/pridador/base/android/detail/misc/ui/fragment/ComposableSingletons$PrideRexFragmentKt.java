/*
 * Holds one static Compose lambda built at class load, with tracking off, from
 * ComposableLambdaDispatcher(1); the disclaimer singleton uses 0 and the verified-user ones 3 to
 * 7.
 */
package cz.pridador.base.android.detail.misc.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import lambdas.ComposableLambdaDispatcher;

public final class ComposableSingletons$PrideRexFragmentKt {

    public static final ComposableSingletons$PrideRexFragmentKt instance = new ComposableSingletons$PrideRexFragmentKt();

    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1875424981, false, new ComposableLambdaDispatcher(1));
}
