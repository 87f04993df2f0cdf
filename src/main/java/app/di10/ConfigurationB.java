package app.di10;

import app.mapping.MappingRegistry;

import app.wiring.ModuleDispatcher;

public abstract class ConfigurationB {
    public static final MappingRegistry DEFAULTS;

    static {
        // Same as ConfigurationA except the dispatcher argument 7 instead of 6.
        ModuleDispatcher dispatcher = new ModuleDispatcher(7);
        MappingRegistry registry = new MappingRegistry();
        dispatcher.invoke(registry);
        DEFAULTS = registry;
    }
}
