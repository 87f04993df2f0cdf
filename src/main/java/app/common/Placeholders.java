package app.common;

import android.os.Handler;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

/**
 * Holds one shared instance, built on first read by the initializer.
 */
public abstract class Placeholders {
    // Created lazily on first access, without synchronization.
    public static final Lazy<Handler> mainHandler = LazyKt.lazy(LazyThreadSafetyMode.NONE, PlaceholderInitializers.placeholderInitializer);
}
