/*
 * Caches, once at class load, whether BuildChecks reports a version before Oreo.
 */
package app.theme.button;

import app.cache.BuildChecks;

public abstract class SettingsFlags {
    public static final boolean isBeforeOreo = BuildChecks.isBeforeOreo();
}
