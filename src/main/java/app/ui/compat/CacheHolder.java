/*
 * Exposes one process-wide, unsynchronized HashMap through a static field.
 */
package app.ui.compat;

import java.util.HashMap;

public abstract class CacheHolder {
    public static final HashMap cache = new HashMap();
}
