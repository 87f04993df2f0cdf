/*
 * Holds a single composable lambda that wraps SwitchReducer(11), created in the static
 * initializer, along with the class's only INSTANCE.
 */
package cz.pridador.base.android.account.ui.fragment.privacy;

import app.carousel.SwitchReducer;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$PrivacyConsentsFragmentKt {
    public static final ComposableSingletons$PrivacyConsentsFragmentKt INSTANCE;
    public static final ComposableLambda content;

    static {
        ComposableSingletons$PrivacyConsentsFragmentKt privacyConsentsFragmentKt = new ComposableSingletons$PrivacyConsentsFragmentKt();
        INSTANCE = privacyConsentsFragmentKt;
        // Runs once when the class loads; content is therefore one shared, untracked lambda object
        // for all of its readers.
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1612307193, false, new SwitchReducer(11));
    }
}
