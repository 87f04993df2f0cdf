/*
 * Gives Closeable subclasses one process-wide, unsynchronized HashMap through a static field.
 */
package app.ui.compat;

import java.io.Closeable;
import java.util.HashMap;

public abstract class ModuleRegistry
        implements Closeable {
    public static final HashMap registry = new HashMap();
}
