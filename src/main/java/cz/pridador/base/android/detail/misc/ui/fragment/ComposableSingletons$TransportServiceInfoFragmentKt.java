/*
 * Supplies one static Compose lambda, created once at class load and not tracked, whose body is
 * ComposableLambdaDispatcher(2); each singleton in this package passes a different argument.
 */
package cz.pridador.base.android.detail.misc.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import lambdas.ComposableLambdaDispatcher;

public final class ComposableSingletons$TransportServiceInfoFragmentKt {

    public static final ComposableSingletons$TransportServiceInfoFragmentKt instance = new ComposableSingletons$TransportServiceInfoFragmentKt();

    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-813380661, false, new ComposableLambdaDispatcher(2));
}
