package cz.pridador.base.android.catalog.ui.fragment;

import app.emit3.VisionReducerFunction;

import composables.ComposableLambda;

/**
 * Holds one shared composable lambda, created once when this class is first loaded and exposed
 * through the getter below.
 */
public final class ComposableSingletons$ProductListFragmentKt {
    public static final ComposableSingletons$ProductListFragmentKt INSTANCE = new ComposableSingletons$ProductListFragmentKt();
    public static final ComposableLambda lambda = new ComposableLambda(new VisionReducerFunction(18), false, 911104513);

    public static ComposableLambda getLambda() {
        return lambda;
    }
}
