package cz.pridador.base.android.catalog.ui.fragment;

import app.emit3.VisionReducerFunction;

import composables.ComposableLambda;

/**
 * Holds one shared composable lambda, created once when this class is first loaded.
 */
public final class ComposableSingletons$ExplanationPriceFragmentKt {
    public static final ComposableSingletons$ExplanationPriceFragmentKt INSTANCE = new ComposableSingletons$ExplanationPriceFragmentKt();
    public static final ComposableLambda lambda = new ComposableLambda(new VisionReducerFunction(14), false, -1042133157);
}
