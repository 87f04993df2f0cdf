/*
 * Builds the FastValroTec fragment's content lambda once, in the static initializer, and exposes
 * it through a static final field shared by every caller.
 */
package cz.pridador.base.android.order.checkout.locker.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.inbox.ScreenStateReducer;

public final class ComposableSingletons$FastValroTecFragmentKt {
    public static final ComposableSingletons$FastValroTecFragmentKt INSTANCE = new ComposableSingletons$FastValroTecFragmentKt();
    public static final ComposableLambda fastValroTecContent;

    static {
        ScreenStateReducer screenStateReducer = new ScreenStateReducer(24);
        // Wraps ScreenStateReducer in a ComposableLambda under a constant key with the tracked
        // flag false; the ValroTec singleton uses the same type with another argument.
        fastValroTecContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1199380340, false, screenStateReducer);
    }

}
