/*
 * Caches at class load whether BuildChecks.isBeforeOreo() returned false.
 */
package app.runtime.flags;

import app.cache.BuildChecks;

public abstract class NonDebugFlag {
    public static final boolean nonDebug = !BuildChecks.isBeforeOreo();
}
