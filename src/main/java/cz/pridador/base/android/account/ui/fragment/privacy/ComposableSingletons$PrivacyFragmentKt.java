package cz.pridador.base.android.account.ui.fragment.privacy;

import app.carousel.SwitchReducer;

import h3.g_2;

/**
 * Holder for one shared composable content value, built once at class load.
 */
public final class ComposableSingletons$PrivacyFragmentKt {
    public static final ComposableSingletons$PrivacyFragmentKt INSTANCE;
    public static final g_2 content;

    static {
        ComposableSingletons$PrivacyFragmentKt privacyFragmentKt = new ComposableSingletons$PrivacyFragmentKt();
        INSTANCE = privacyFragmentKt;
        // The int is a fixed key for this content and must not be reused by another holder.
        content = new g_2(new SwitchReducer(12), false, 803258745);
    }
}
