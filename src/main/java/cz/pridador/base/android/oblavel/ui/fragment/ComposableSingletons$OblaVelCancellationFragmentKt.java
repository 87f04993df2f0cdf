/*
 * Keeps a single composable lambda that every composition reuses instead of allocating its own.
 */
package cz.pridador.base.android.oblavel.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.inbox.ScreenStateReducer;

public final class ComposableSingletons$OblaVelCancellationFragmentKt {
    public static final ComposableSingletons$OblaVelCancellationFragmentKt INSTANCE = new ComposableSingletons$OblaVelCancellationFragmentKt();
    /**
     * The first argument is this lambda's group key, and false is passed as the tracked flag.
     */
    public static final ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-256707669, false, new ScreenStateReducer(13));
}
