/*
 * Builds one Koin Module when the class is initialized, by passing a new Module(false) to
 * ModuleDispatcher(6), and exposes it as DEFAULTS.
 */
package app.di10;

import org.koin.core.module.Module;

import app.wiring.ModuleDispatcher;

public abstract class ConfigurationA {
    public static final Module DEFAULTS;

    static {
        ModuleDispatcher dispatcher = new ModuleDispatcher(6);
        Module registry = new Module(false);
        dispatcher.invoke(registry);
        DEFAULTS = registry;
    }
}
