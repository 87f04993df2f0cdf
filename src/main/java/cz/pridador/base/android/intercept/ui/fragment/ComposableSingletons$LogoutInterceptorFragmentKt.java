/*
 * Holds the logout interceptor dialog's Compose content lambda, built once in the static
 * initializer and reused by every caller through a static final field.
 */
package cz.pridador.base.android.intercept.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.compose.lambda.StateReducerLambda;

public final class ComposableSingletons$LogoutInterceptorFragmentKt {
    public static final ComposableSingletons$LogoutInterceptorFragmentKt INSTANCE = new ComposableSingletons$LogoutInterceptorFragmentKt();
    public static final ComposableLambda logoutInterceptorContent;

    static {
        StateReducerLambda stateReducerLambda = new StateReducerLambda(5);
        // Uses the same StateReducerLambda type as the GarmeLor singleton with a different
        // argument, wrapped under its own constant key with the tracked flag false.
        logoutInterceptorContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1014957454, false, stateReducerLambda);
    }

}
