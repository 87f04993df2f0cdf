/*
 * Stores one composable lambda, created eagerly at class load for shared use.
 */
package cz.pridador.base.android.oblavel.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.inbox.ScreenStateReducer;

public final class ComposableSingletons$OblaVelFragmentKt {
    public static final ComposableSingletons$OblaVelFragmentKt INSTANCE = new ComposableSingletons$OblaVelFragmentKt();
    /**
     * Same ScreenStateReducer class as its siblings, set apart here by argument 14 and its key.
     */
    public static final ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1506085839, false, new ScreenStateReducer(14));
}
