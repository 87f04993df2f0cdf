/*
 * Keeps a single composable lambda, built at class initialization and reused afterwards.
 */
package cz.pridador.base.android.catalog.ui.fragment;

import app.emit3.VisionReducerFunction;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$ExplanationPriceFragmentKt {
    public static final ComposableSingletons$ExplanationPriceFragmentKt INSTANCE = new ComposableSingletons$ExplanationPriceFragmentKt();
    /**
     * Group key, tracked flag false, and a VisionReducerFunction body, in
     * composableLambdaInstance's parameter order.
     */
    public static final ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1042133157, false, new VisionReducerFunction(14));
}
