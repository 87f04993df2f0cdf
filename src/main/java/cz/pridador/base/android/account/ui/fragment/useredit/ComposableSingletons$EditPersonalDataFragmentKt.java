package cz.pridador.base.android.account.ui.fragment.useredit;

import app.compose3.ComposableLambdas;

import h3.g_2;

/**
 * Holder for one shared composable content value, built once at class load.
 */
public final class ComposableSingletons$EditPersonalDataFragmentKt {
    public static final ComposableSingletons$EditPersonalDataFragmentKt INSTANCE;
    public static final g_2 content;

    static {
        ComposableSingletons$EditPersonalDataFragmentKt editPersonalDataFragmentKt = new ComposableSingletons$EditPersonalDataFragmentKt();
        INSTANCE = editPersonalDataFragmentKt;
        // The int is a fixed key for this content and must not be reused by another holder.
        content = new g_2(new ComposableLambdas(26), false, 253111480);
    }
}
