/*
 * Provides one shared Compose lambda that is created once during static initialization and then
 * reused.
 */
package cz.pridador.base.android.settings.ui.fragment.notifications;

import androidx.compose.runtime.internal.ComposableLambda;

import app.intent3.ReducerFunction;

public final class ComposableSingletons$NotificationsSettingsFragmentKt {
    public static final ComposableSingletons$NotificationsSettingsFragmentKt INSTANCE = new ComposableSingletons$NotificationsSettingsFragmentKt();

    /**
     * Wraps the ReducerFunction from app.intent3, created with 6, with a constant key and not
     * tracked.
     */
    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(224548645, false, new ReducerFunction(6));
}
