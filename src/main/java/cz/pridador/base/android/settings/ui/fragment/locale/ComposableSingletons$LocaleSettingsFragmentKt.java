/*
 * Keeps a single Compose lambda as a static constant that is shared by every access.
 */
package cz.pridador.base.android.settings.ui.fragment.locale;

import androidx.compose.runtime.internal.ComposableLambda;

import app.obroren.DispatchingLambda;

public final class ComposableSingletons$LocaleSettingsFragmentKt {
    public static final ComposableSingletons$LocaleSettingsFragmentKt INSTANCE = new ComposableSingletons$LocaleSettingsFragmentKt();

    /**
     * The body is a DispatchingLambda built with 18, under a fixed key and with tracking turned
     * off.
     */
    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(853442119, false, new DispatchingLambda(18));
}
