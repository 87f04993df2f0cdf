/*
 * Holds one static Compose lambda, built once at class load with tracking off, whose body is
 * IdentityFragmentLambda constructed with 18; argument 19 backs the pick-screen singleton.
 */
package cz.pridador.base.android.comparison.ui.fragment;

import app.state2.IdentityFragmentLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$ComparisonAddFragmentKt {

    public static final ComposableSingletons$ComparisonAddFragmentKt instance = new ComposableSingletons$ComparisonAddFragmentKt();

    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2057633777, false, new IdentityFragmentLambda(18));
}
