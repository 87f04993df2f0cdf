package app.defaults4;

import app.di.definitions3.KoinDefinitionLambda;
import app.mapping.MappingRegistry;

/**
 * Holds a registry filled by definition variant 12.
 */
public abstract class DefaultsHolder {
    public static final MappingRegistry config;

    static {
        // Variant 12 selects which definitions fill this registry; the registry is fully filled
        // before it is published.
        KoinDefinitionLambda definitions = new KoinDefinitionLambda(12);
        MappingRegistry registry = new MappingRegistry();
        definitions.invoke(registry);
        config = registry;
    }
}
