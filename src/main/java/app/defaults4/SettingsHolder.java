package app.defaults4;

import app.di.definitions3.KoinDefinitionLambda;
import app.mapping.MappingRegistry;

/**
 * Holds a registry filled by definition variant 13.
 */
public abstract class SettingsHolder {
    public static final MappingRegistry config;

    static {
        // Variant 13 selects which definitions fill this registry; the registry is fully filled
        // before it is published.
        KoinDefinitionLambda definitions = new KoinDefinitionLambda(13);
        MappingRegistry registry = new MappingRegistry();
        definitions.invoke(registry);
        config = registry;
    }
}
