/*
 * Builds one Koin Module when the class is initialized, by applying KoinDefinitionLambda variant 2
 * to a new Module, and exposes it as settings.
 */
package app.registry3;

import app.di.definitions3.KoinDefinitionLambda;
import org.koin.core.module.Module;

public abstract class CachedConfigHolderA {
    public static final Module settings;

    static {
        KoinDefinitionLambda koinDefinitionLambda = new KoinDefinitionLambda(2);
        Module mappingRegistry = new Module(false);
        koinDefinitionLambda.invoke(mappingRegistry);
        settings = mappingRegistry;
    }
}
