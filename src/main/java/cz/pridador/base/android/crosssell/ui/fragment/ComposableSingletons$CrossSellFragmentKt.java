/*
 * Supplies one static Compose lambda built at class load from ReducerFunction(1), the same class
 * the additional-services singleton uses with 0, passed untracked.
 */
package cz.pridador.base.android.crosssell.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import reducers.ReducerFunction;

public final class ComposableSingletons$CrossSellFragmentKt {

    public static final ComposableSingletons$CrossSellFragmentKt instance = new ComposableSingletons$CrossSellFragmentKt();

    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-630628368, false, new ReducerFunction(1));
}
