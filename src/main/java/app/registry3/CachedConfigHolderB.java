package app.registry3;

import app.di.definitions3.KoinDefinitionLambda;
import app.mapping.MappingRegistry;

/**
 * Same construction as holder A, but filled by the definition lambda with selector 3 instead of 2.
 */
public abstract class CachedConfigHolderB {

    public static final MappingRegistry settings;

    static {
        KoinDefinitionLambda koinDefinitionLambda = new KoinDefinitionLambda(3);
        MappingRegistry mappingRegistry = new MappingRegistry();
        koinDefinitionLambda.invoke(mappingRegistry);
        settings = mappingRegistry;
    }

}
