package cz.pridador.base.android.account.ui.fragment.changepassword;

import app.emit3.VisionReducerFunction;

import h3.g_2;

/**
 * Holder for one shared composable content value, built once at class load.
 */
public final class ComposableSingletons$ChangePasswordFragmentKt {
    public static final ComposableSingletons$ChangePasswordFragmentKt INSTANCE;
    public static final g_2 content;

    static {
        ComposableSingletons$ChangePasswordFragmentKt changePasswordFragmentKt = new ComposableSingletons$ChangePasswordFragmentKt();
        INSTANCE = changePasswordFragmentKt;
        // The int is a fixed key for this content and must not be reused by another holder.
        content = new g_2(new VisionReducerFunction(5), false, 268992788);
    }
}
