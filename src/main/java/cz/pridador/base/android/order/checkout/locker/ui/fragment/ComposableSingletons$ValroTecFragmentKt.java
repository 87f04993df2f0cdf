/*
 * Holds the ValroTec fragment's Compose content lambda, created a single time at class load and
 * reused through a static final field.
 */
package cz.pridador.base.android.order.checkout.locker.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.inbox.ScreenStateReducer;

public final class ComposableSingletons$ValroTecFragmentKt {
    public static final ComposableSingletons$ValroTecFragmentKt INSTANCE = new ComposableSingletons$ValroTecFragmentKt();
    public static final ComposableLambda valroTecContent;

    static {
        ScreenStateReducer screenStateReducer = new ScreenStateReducer(23);
        // ScreenStateReducer is wrapped in a ComposableLambda under its own fixed key, separate
        // from the FastValroTec key, with the tracked flag false.
        valroTecContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1811443340, false, screenStateReducer);
    }

}
