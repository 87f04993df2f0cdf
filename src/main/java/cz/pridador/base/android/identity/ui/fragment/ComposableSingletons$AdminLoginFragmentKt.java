/*
 * Builds the admin login content lambda once, when the class loads, and stores it in a static
 * final field that every caller reads without rebuilding it.
 */
package cz.pridador.base.android.identity.ui.fragment;

import app.state2.IdentityFragmentLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$AdminLoginFragmentKt {
    public static final ComposableSingletons$AdminLoginFragmentKt INSTANCE = new ComposableSingletons$AdminLoginFragmentKt();
    public static final ComposableLambda adminLoginContent;

    static {
        IdentityFragmentLambda identityFragmentLambda = new IdentityFragmentLambda(23);
        // Wraps IdentityFragmentLambda in a ComposableLambda under a fixed key with the tracked
        // flag false; the register singleton uses the same type with another argument.
        adminLoginContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-584407444, false, identityFragmentLambda);
    }

}
