/*
 * Keeps one composable lambda created when the class loads so all callers share it.
 */
package cz.pridador.base.android.oblavel.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.inbox.ScreenStateReducer;

public final class ComposableSingletons$OblaVelPromoFragmentKt {
    public static final ComposableSingletons$OblaVelPromoFragmentKt INSTANCE = new ComposableSingletons$OblaVelPromoFragmentKt();
    /**
     * Static final, so this field refers to one lambda for as long as the class is loaded.
     */
    public static final ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(444767703, false, new ScreenStateReducer(16));
}
