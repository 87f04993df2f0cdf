/*
 * Holds a single composable lambda in a static field, initialized once and then reused.
 */
package cz.pridador.base.android.oblavel.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.inbox.ScreenStateReducer;

public final class ComposableSingletons$OblaVelPotentialSavingsFragmentKt {
    public static final ComposableSingletons$OblaVelPotentialSavingsFragmentKt INSTANCE = new ComposableSingletons$OblaVelPotentialSavingsFragmentKt();
    /**
     * Group key, tracked set to false, and a ScreenStateReducer body, in that order.
     */
    public static final ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1154710587, false, new ScreenStateReducer(15));
}
