/*
 * Builds one Koin module at class initialization by running a KoinModuleBlock on a fresh Module
 * and publishing the result as the shared instance.
 */
package app.config12;

import app.catalog.factory.KoinModuleBlock;
import org.koin.core.module.Module;

public abstract class AppConfig {

    public static final Module instance;

    static {
        KoinModuleBlock m = new KoinModuleBlock(7);
        Module module = new Module();
        m.invoke(module);
        instance = module;
    }
}
