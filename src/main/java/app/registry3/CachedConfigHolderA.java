package app.registry3;

import app.di.definitions3.KoinDefinitionLambda;
import app.mapping.MappingRegistry;

/**
 * The registry is built and filled once, when the class is first initialized, and then shared
 * through the static field.
 */
public abstract class CachedConfigHolderA {
    public static final MappingRegistry settings;

    static {
        KoinDefinitionLambda koinDefinitionLambda = new KoinDefinitionLambda(2);
        MappingRegistry mappingRegistry = new MappingRegistry();
        koinDefinitionLambda.invoke(mappingRegistry);
        settings = mappingRegistry;
    }
}
