/*
 * Holds a single static Compose lambda that is built once and returned unchanged on each read.
 */
package cz.pridador.base.android.settings.ui.fragment.security;

import androidx.compose.runtime.internal.ComposableLambda;

import app.account.ui.LambdaDispatcher;

public final class ComposableSingletons$SecuritySettingsFragmentKt {
    public static final ComposableSingletons$SecuritySettingsFragmentKt INSTANCE = new ComposableSingletons$SecuritySettingsFragmentKt();

    /**
     * Passes a LambdaDispatcher made with 13 as the body, with a fixed key and false for the
     * tracked argument.
     */
    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-425890847, false, new LambdaDispatcher(13));
}
