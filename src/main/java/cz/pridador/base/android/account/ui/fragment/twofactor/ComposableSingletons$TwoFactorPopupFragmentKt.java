package cz.pridador.base.android.account.ui.fragment.twofactor;

import h3.g_2;

import app.emit4.ReducerFunction;

/**
 * Holder for one shared composable content value, built once at class load.
 */
public final class ComposableSingletons$TwoFactorPopupFragmentKt {
    public static final ComposableSingletons$TwoFactorPopupFragmentKt INSTANCE;
    public static final g_2 content;

    static {
        ComposableSingletons$TwoFactorPopupFragmentKt twoFactorPopupFragmentKt = new ComposableSingletons$TwoFactorPopupFragmentKt();
        INSTANCE = twoFactorPopupFragmentKt;
        // The int is a fixed key for this content and must not be reused by another holder.
        content = new g_2(new ReducerFunction(25), false, -346234342);
    }
}
