/*
 * Stores a single composable lambda in a static field, created eagerly and reused afterwards.
 */
package cz.pridador.base.android.oblavel.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.inbox.ScreenStateReducer;

public final class ComposableSingletons$OblaVelTrialFragmentKt {
    public static final ComposableSingletons$OblaVelTrialFragmentKt INSTANCE = new ComposableSingletons$OblaVelTrialFragmentKt();
    /**
     * Passes 18 to the ScreenStateReducer class shared by the six other OblaVel singleton files.
     */
    public static final ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(445281271, false, new ScreenStateReducer(18));
}
