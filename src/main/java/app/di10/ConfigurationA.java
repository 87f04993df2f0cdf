package app.di10;

import app.mapping.MappingRegistry;

import app.wiring.ModuleDispatcher;

public abstract class ConfigurationA {
    public static final MappingRegistry DEFAULTS;

    static {
        // Filled once at class initialisation; ConfigurationB differs only by argument 7.
        ModuleDispatcher dispatcher = new ModuleDispatcher(6);
        MappingRegistry registry = new MappingRegistry();
        dispatcher.invoke(registry);
        DEFAULTS = registry;
    }
}
