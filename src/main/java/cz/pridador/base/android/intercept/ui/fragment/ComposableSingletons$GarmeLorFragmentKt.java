/*
 * Creates one shared Compose lambda for the GarmeLor fragment content, built when the class loads
 * and kept in a static final field.
 */
package cz.pridador.base.android.intercept.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.compose.lambda.StateReducerLambda;

public final class ComposableSingletons$GarmeLorFragmentKt {
    public static final ComposableSingletons$GarmeLorFragmentKt INSTANCE = new ComposableSingletons$GarmeLorFragmentKt();
    public static final ComposableLambda garmeLorContent;

    static {
        StateReducerLambda stateReducerLambda = new StateReducerLambda(4);
        // Wraps StateReducerLambda in a ComposableLambda under a fixed key, with the tracked flag
        // false, so only this one instance exists.
        garmeLorContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(742080690, false, stateReducerLambda);
    }

}
