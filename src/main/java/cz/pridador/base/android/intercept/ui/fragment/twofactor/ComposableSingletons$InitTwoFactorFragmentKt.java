/*
 * Builds the content lambda for starting two-factor setup once, at class load, and stores it in a
 * static final field that is never reassigned.
 */
package cz.pridador.base.android.intercept.ui.fragment.twofactor;

import androidx.compose.runtime.internal.ComposableLambda;

import app.compose.lambda.StateReducerLambda;

public final class ComposableSingletons$InitTwoFactorFragmentKt {
    public static final ComposableSingletons$InitTwoFactorFragmentKt INSTANCE = new ComposableSingletons$InitTwoFactorFragmentKt();
    public static final ComposableLambda initTwoFactorContent;

    static {
        StateReducerLambda stateReducerLambda = new StateReducerLambda(19);
        // StateReducerLambda is wrapped in a ComposableLambda under a fixed key with the tracked
        // flag false, distinct from the key of the other two-factor singleton.
        initTwoFactorContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1614253221, false, stateReducerLambda);
    }

}
