/*
 * Holds two composable lambdas in static fields, each built once at class initialization and
 * shared across compositions.
 */
package cz.pridador.base.android.catalog.ui.fragment;

import app.emit3.VisionReducerFunction;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$ParamListFragmentKt {
    public static final ComposableSingletons$ParamListFragmentKt INSTANCE = new ComposableSingletons$ParamListFragmentKt();
    /**
     * Each lambda has its own group key and VisionReducerFunction body, 16 here and 17 below.
     */
    public static final ComposableLambda firstLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(804428377, false, new VisionReducerFunction(16));
    public static final ComposableLambda secondLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(501996805, false, new VisionReducerFunction(17));
}
