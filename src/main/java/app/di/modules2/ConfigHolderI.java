package app.di.modules2;

import app.mapping.MappingRegistry;

/**
 * Holds one registry filled once, on first use of this class, by ConfigDefinitions variant 1.
 */
public abstract class ConfigHolderI {
    public static final MappingRegistry config;

    static {
        ConfigDefinitions factory = new ConfigDefinitions(1);
        MappingRegistry mappingRegistry = new MappingRegistry();
        // The registry is filled before it is assigned to the shared field.
        factory.invoke(mappingRegistry);
        config = mappingRegistry;
    }
}
