package app.di.modules2;

import app.mapping.MappingRegistry;

/**
 * Holds one registry filled once, on first use of this class, by ConfigDefinitions variant 0.
 */
public abstract class ConfigHolderH {
    public static final MappingRegistry config;

    static {
        ConfigDefinitions factory = new ConfigDefinitions(0);
        MappingRegistry mappingRegistry = new MappingRegistry();
        // The registry is filled before it is assigned to the shared field.
        factory.invoke(mappingRegistry);
        config = mappingRegistry;
    }
}
