package cz.pridador.base.android.account.ui.fragment.user;

import app.box2box.ui.ScreenContentLambda2;

import h3.g_2;

/**
 * Holder for one shared composable content value, built once at class load.
 */
public final class ComposableSingletons$UserInfoFragmentKt {
    public static final ComposableSingletons$UserInfoFragmentKt INSTANCE;
    public static final g_2 content;

    static {
        ComposableSingletons$UserInfoFragmentKt userInfoFragmentKt = new ComposableSingletons$UserInfoFragmentKt();
        INSTANCE = userInfoFragmentKt;
        // The int is a fixed key for this content and must not be reused by another holder.
        content = new g_2(new ScreenContentLambda2(26), false, -1399327752);
    }
}
