package cz.pridador.base.android.catalog.ui.fragment;

import app.emit3.VisionReducerFunction;

import composables.ComposableLambda;

/**
 * Holds two shared composable lambdas, each created once when this class is first loaded and kept
 * for every later use.
 */
public final class ComposableSingletons$ParamListFragmentKt {
    public static final ComposableSingletons$ParamListFragmentKt INSTANCE = new ComposableSingletons$ParamListFragmentKt();
    public static final ComposableLambda firstLambda = new ComposableLambda(new VisionReducerFunction(16), false, 804428377);
    public static final ComposableLambda secondLambda = new ComposableLambda(new VisionReducerFunction(17), false, 501996805);
}
