/*
 * Holds the registration screen's Compose content lambda, created a single time in the static
 * initializer and shared through a static final field.
 */
package cz.pridador.base.android.identity.ui.fragment;

import app.state2.IdentityFragmentLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$RegisterFragmentKt {
    public static final ComposableSingletons$RegisterFragmentKt INSTANCE = new ComposableSingletons$RegisterFragmentKt();
    public static final ComposableLambda registerContent;

    static {
        IdentityFragmentLambda identityFragmentLambda = new IdentityFragmentLambda(24);
        // IdentityFragmentLambda is wrapped in a ComposableLambda under its own constant key,
        // separate from the admin login key, with the tracked flag false.
        registerContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1612748838, false, identityFragmentLambda);
    }

}
