/*
 * One cache lock and one dispatcher registry, created once and used by every FontFamilyResolver.
 */
package ui.text.font;

import app.messaging.internal.TaskHolder;
import app.plugin.FontCacheRegistry;

public abstract class FontResolverDefaults {

    public static final TaskHolder DEFAULT_CACHE_LOCK = new TaskHolder(2);
    public static final FontCacheRegistry DEFAULT_DISPATCHER = new FontCacheRegistry(3);
}
