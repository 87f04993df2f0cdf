package cz.pridador.base.android.account.ui.fragment.address;

import h3.g_2;

import app.state4.StateReducer;

/**
 * Holder for one shared composable content value, built once at class load.
 */
public final class ComposableSingletons$AddressEditFragmentKt {
    public static final ComposableSingletons$AddressEditFragmentKt INSTANCE;
    public static final g_2 content;

    static {
        ComposableSingletons$AddressEditFragmentKt addressEditFragmentKt = new ComposableSingletons$AddressEditFragmentKt();
        INSTANCE = addressEditFragmentKt;
        // The int is a fixed key for this content and must not be reused by another holder.
        content = new g_2(new StateReducer(19), false, -132148551);
    }
}
