/*
 * Fills a fresh Koin Module with new ModuleDefinition(8).invoke once, at class initialization, and
 * publishes it as value.
 */
package app.destinations;

import app.di.ModuleDefinition;
import org.koin.core.module.Module;

public abstract class InitHolderEight {

    public static final Module value;

    static
    {
        ModuleDefinition definition = new ModuleDefinition(8);
        Module registry = new Module(false);
        definition.invoke(registry);
        value = registry;
    }
}
