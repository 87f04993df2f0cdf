package app.config9;

import kotlin.collections.CollectionsKt;

/**
 * Singleton exposed as ConfigContract.DEFAULT.
 */
public final class AppConfigCompanion {
    public static final AppConfigCompanion INSTANCE = new AppConfigCompanion();

    static {
        // The list is built here but not stored.
        CollectionsKt.listOf(new Long[]{
                0L, 2000L, 10000L, 30000L
        });
    }
}
