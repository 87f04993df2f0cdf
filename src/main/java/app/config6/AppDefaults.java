/*
 * Builds one shared Koin Module when the class loads; ModuleDispatcher(4) fills in its
 * definitions.
 */
package app.config6;

import org.koin.core.module.Module;
import app.wiring.ModuleDispatcher;

public abstract class AppDefaults {
    public static final Module defaults;

    static {
        ModuleDispatcher modules = new ModuleDispatcher(4);
        Module registry = new Module(false);
        modules.invoke(registry);
        defaults = registry;
    }
}
