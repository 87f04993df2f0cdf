/*
 * Fills a fresh Koin Module with new ModuleDefinition(10).invoke once, at class initialization,
 * and publishes it as value.
 */
package auth.session;

import app.di.ModuleDefinition;
import org.koin.core.module.Module;

public abstract class InitHolderTen {

    public static final Module value;

    static
    {
        ModuleDefinition definition = new ModuleDefinition(10);
        Module registry = new Module(false);
        definition.invoke(registry);
        value = registry;
    }
}
