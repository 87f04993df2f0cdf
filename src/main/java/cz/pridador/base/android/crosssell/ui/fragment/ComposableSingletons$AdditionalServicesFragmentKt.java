/*
 * Supplies one static Compose lambda, built once at class load with tracking disabled, whose body
 * is ReducerFunction constructed with 0; the cross-sell singleton uses 1.
 */
package cz.pridador.base.android.crosssell.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import reducers.ReducerFunction;

public final class ComposableSingletons$AdditionalServicesFragmentKt {

    public static final ComposableSingletons$AdditionalServicesFragmentKt instance = new ComposableSingletons$AdditionalServicesFragmentKt();

    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2082729634, false, new ReducerFunction(0));
}
