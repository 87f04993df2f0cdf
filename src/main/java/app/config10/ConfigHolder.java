package app.config10;

import app.di.definitions3.KoinDefinitionLambda;
import app.mapping.MappingRegistry;

/**
 * Holds a registry filled by definition variant 11.
 */
public abstract class ConfigHolder {
    public static final MappingRegistry config;

    static {
        // Variant 11 selects which definitions fill this registry; the registry is fully filled
        // before it is published.
        KoinDefinitionLambda definitions = new KoinDefinitionLambda(11);
        MappingRegistry registry = new MappingRegistry();
        definitions.invoke(registry);
        config = registry;
    }
}
