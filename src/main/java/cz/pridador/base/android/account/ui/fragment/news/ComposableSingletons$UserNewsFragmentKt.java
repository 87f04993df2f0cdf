package cz.pridador.base.android.account.ui.fragment.news;

import app.compose2.SwitchingLambda;

import h3.g_2;

/**
 * Holder for one shared composable content value, built once at class load.
 */
public final class ComposableSingletons$UserNewsFragmentKt {
    public static final ComposableSingletons$UserNewsFragmentKt INSTANCE;
    public static final g_2 content;

    static {
        ComposableSingletons$UserNewsFragmentKt userNewsFragmentKt = new ComposableSingletons$UserNewsFragmentKt();
        INSTANCE = userNewsFragmentKt;
        // The int is a fixed key for this content and must not be reused by another holder.
        content = new g_2(new SwitchingLambda(24), false, 1009159270);
    }
}
