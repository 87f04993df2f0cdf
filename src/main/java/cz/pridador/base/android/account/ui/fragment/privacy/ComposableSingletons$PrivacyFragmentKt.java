/*
 * Stores one composable lambda around SwitchReducer(12) in content, made at class load, with the
 * class's single INSTANCE.
 */
package cz.pridador.base.android.account.ui.fragment.privacy;

import app.carousel.SwitchReducer;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$PrivacyFragmentKt {
    public static final ComposableSingletons$PrivacyFragmentKt INSTANCE;
    public static final ComposableLambda content;

    static {
        ComposableSingletons$PrivacyFragmentKt privacyFragmentKt = new ComposableSingletons$PrivacyFragmentKt();
        INSTANCE = privacyFragmentKt;
        // Created once here with false as the tracking flag, so every user of content shares this
        // lambda.
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(803258745, false, new SwitchReducer(12));
    }
}
