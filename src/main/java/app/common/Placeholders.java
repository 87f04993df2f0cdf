package app.common;

import kotlin.LazyThreadSafetyMode;

/**
 * Holds one shared instance, built on first read by the initializer.
 */
public abstract class Placeholders {
    // Created lazily on first access, without synchronization.
    public static final Object placeholder = bh1.c_2.Q(LazyThreadSafetyMode.NONE, PlaceholderInitializers.placeholderInitializer);
}
