/*
 * Builds one Koin Module at class initialization by running a ModuleDefinition created with 4
 * against a fresh Module.
 */
package app.config.presets;

import app.di.ModuleDefinition;
import org.koin.core.module.Module;

public abstract class FourStepConfig {

    public static final Module config;

    static {
        ModuleDefinition fourStepModule = new ModuleDefinition(4);
        Module mappingRegistry = new Module(false);
        fourStepModule.invoke(mappingRegistry);
        config = mappingRegistry;
    }
}
