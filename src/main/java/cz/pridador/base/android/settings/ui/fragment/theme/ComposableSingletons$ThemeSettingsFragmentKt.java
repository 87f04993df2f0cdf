/*
 * Keeps one Compose lambda in a static field, created at class initialization and shared by all
 * users.
 */
package cz.pridador.base.android.settings.ui.fragment.theme;

import androidx.compose.runtime.internal.ComposableLambda;

import lambdas.ComposableLambdaDispatcher;

public final class ComposableSingletons$ThemeSettingsFragmentKt {
    public static final ComposableSingletons$ThemeSettingsFragmentKt INSTANCE = new ComposableSingletons$ThemeSettingsFragmentKt();

    /**
     * The body is a ComposableLambdaDispatcher built with 21, under a constant key, with tracking
     * disabled.
     */
    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1066276454, false, new ComposableLambdaDispatcher(21));
}
