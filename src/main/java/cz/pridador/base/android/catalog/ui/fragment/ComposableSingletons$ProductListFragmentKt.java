/*
 * Keeps one composable lambda created at class load, reachable through the public field or the
 * static getter.
 */
package cz.pridador.base.android.catalog.ui.fragment;

import app.emit3.VisionReducerFunction;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$ProductListFragmentKt {
    public static final ComposableSingletons$ProductListFragmentKt INSTANCE = new ComposableSingletons$ProductListFragmentKt();
    public static final ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(911104513, false, new VisionReducerFunction(18));

    /**
     * Hands back the same object as the field, and nothing is created per call.
     */
    public static ComposableLambda getLambda() {
        return lambda;
    }
}
