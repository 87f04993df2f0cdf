/*
 * Builds one Koin Module at class initialization from KoinDefinitionLambda variant 3 and exposes
 * it as settings.
 */
package app.registry3;

import app.di.definitions3.KoinDefinitionLambda;
import org.koin.core.module.Module;

public abstract class CachedConfigHolderB {

    public static final Module settings;

    static {
        KoinDefinitionLambda koinDefinitionLambda = new KoinDefinitionLambda(3);
        Module mappingRegistry = new Module(false);
        koinDefinitionLambda.invoke(mappingRegistry);
        settings = mappingRegistry;
    }

}
