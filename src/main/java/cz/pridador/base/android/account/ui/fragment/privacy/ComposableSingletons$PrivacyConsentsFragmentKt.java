package cz.pridador.base.android.account.ui.fragment.privacy;

import app.carousel.SwitchReducer;

import h3.g_2;

/**
 * Holder for one shared composable content value, built once at class load.
 */
public final class ComposableSingletons$PrivacyConsentsFragmentKt {
    public static final ComposableSingletons$PrivacyConsentsFragmentKt INSTANCE;
    public static final g_2 content;

    static {
        ComposableSingletons$PrivacyConsentsFragmentKt privacyConsentsFragmentKt = new ComposableSingletons$PrivacyConsentsFragmentKt();
        INSTANCE = privacyConsentsFragmentKt;
        // The int is a fixed key for this content and must not be reused by another holder.
        content = new g_2(new SwitchReducer(11), false, -1612307193);
    }
}
