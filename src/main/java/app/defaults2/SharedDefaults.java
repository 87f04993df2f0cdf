package app.defaults2;

import app.mapping.MappingRegistry;

import setup.RegistryInitializer;

/**
 * Holds a single registry that is built once, when the class is first loaded.
 */
public abstract class SharedDefaults {
    public static final MappingRegistry defaults;

    static {
        RegistryInitializer init = new RegistryInitializer(26);
        MappingRegistry registry = new MappingRegistry();
        // The registry is filled before it is published, so readers never see it empty.
        init.invoke(registry);
        defaults = registry;
    }
}
