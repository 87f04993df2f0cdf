/*
 * Holds one static Compose lambda, created once at class load, wrapping IdentityFragmentLambda
 * built with 19; the add-screen and delivery-payment singletons share that class with 18 and 20.
 */
package cz.pridador.base.android.comparison.ui.fragment;

import app.state2.IdentityFragmentLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$ComparisonPickFragmentKt {

    public static final ComposableSingletons$ComparisonPickFragmentKt instance = new ComposableSingletons$ComparisonPickFragmentKt();

    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(86270241, false, new IdentityFragmentLambda(19));
}
