/*
 * Keeps one composable lambda wrapping SwitchReducer(13), created in the static initializer,
 * together with the class's only instance in INSTANCE.
 */
package cz.pridador.base.android.account.ui.fragment.privacy;

import app.carousel.SwitchReducer;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$PrivacyFullscreenFragmentKt {
    public static final ComposableSingletons$PrivacyFullscreenFragmentKt INSTANCE;
    public static final ComposableLambda content;

    static {
        ComposableSingletons$PrivacyFullscreenFragmentKt privacyFullscreenFragmentKt = new ComposableSingletons$PrivacyFullscreenFragmentKt();
        INSTANCE = privacyFullscreenFragmentKt;
        // The static block runs once, so content stays the same untracked lambda object for every
        // reader.
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1387490813, false, new SwitchReducer(13));
    }
}
