package app.common;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of the lazily built shared value in Placeholders: a Handler on the main looper.
 * Drawable callbacks post their scheduled runnables to it with postAtTime and take them off again
 * with removeCallbacks (see app.drawable.CallbackDispatcher, kind 1).
 */
public final class PlaceholderInitializers {
    public static final Function0<Handler> placeholderInitializer = () -> new Handler(Looper.getMainLooper());

    private PlaceholderInitializers() {
    }
}
