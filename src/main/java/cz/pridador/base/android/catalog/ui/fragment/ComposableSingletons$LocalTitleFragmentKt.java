/*
 * Holds one composable lambda, created at class load, and exposes it through a static getter as
 * well as the public field.
 */
package cz.pridador.base.android.catalog.ui.fragment;

import app.emit3.VisionReducerFunction;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$LocalTitleFragmentKt {
    public static final ComposableSingletons$LocalTitleFragmentKt INSTANCE = new ComposableSingletons$LocalTitleFragmentKt();
    public static final ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(823533371, false, new VisionReducerFunction(15));

    /**
     * Returns the field's own instance, so both access paths yield the same object.
     */
    public static ComposableLambda getLambda() {
        return lambda;
    }
}
