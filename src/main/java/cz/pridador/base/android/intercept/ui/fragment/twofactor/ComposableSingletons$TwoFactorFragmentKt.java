/*
 * Creates the two-factor screen's Compose content lambda a single time in the static initializer
 * and shares it through a static final field.
 */
package cz.pridador.base.android.intercept.ui.fragment.twofactor;

import androidx.compose.runtime.internal.ComposableLambda;

import app.compose.lambda.StateReducerLambda;

public final class ComposableSingletons$TwoFactorFragmentKt {
    public static final ComposableSingletons$TwoFactorFragmentKt INSTANCE = new ComposableSingletons$TwoFactorFragmentKt();
    public static final ComposableLambda twoFactorContent;

    static {
        StateReducerLambda stateReducerLambda = new StateReducerLambda(20);
        // Wraps StateReducerLambda in a ComposableLambda with a constant key and the tracked flag
        // false; every access returns this same object.
        twoFactorContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(203780731, false, stateReducerLambda);
    }

}
