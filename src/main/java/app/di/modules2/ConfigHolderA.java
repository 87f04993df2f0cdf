/*
 * Builds the shared Koin module once, at class initialization: a fresh Module is filled by a
 * KoinModuleDefinitions instance and then published in config.
 */
package app.di.modules2;

import app.koin.modules.KoinModuleDefinitions;
import org.koin.core.module.Module;

public abstract class ConfigHolderA {
    public static final Module config;

    static {
        KoinModuleDefinitions factory = new KoinModuleDefinitions(19);
        Module mappingRegistry = new Module(false);
        factory.invoke(mappingRegistry);
        config = mappingRegistry;
    }
}
