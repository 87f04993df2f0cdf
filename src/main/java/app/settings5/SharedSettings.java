package app.settings5;

import app.mapping.MappingRegistry;

import setup.RegistryInitializer;

/**
 * Holds a single registry that is built once, when the class is first loaded.
 */
public abstract class SharedSettings {
    public static final MappingRegistry settings;

    static {
        RegistryInitializer init = new RegistryInitializer(25);
        MappingRegistry registry = new MappingRegistry();
        // The registry is filled before it is published, so readers never see it empty.
        init.invoke(registry);
        settings = registry;
    }
}
