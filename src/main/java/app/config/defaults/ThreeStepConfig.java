package app.config.defaults;

import app.di.ModuleDefinition;
import org.koin.core.module.Module;

/**
 * Exposes one Module filled once, when the class is initialized, by the module built with
 * argument 3.
 */
public abstract class ThreeStepConfig {

    public static final Module config;

    static {
        ModuleDefinition threeStepModule = new ModuleDefinition(3);
        Module mappingRegistry = new Module(false);
        // The registry is filled before it is published, so readers never see it empty.
        threeStepModule.invoke(mappingRegistry);
        config = mappingRegistry;
    }
}
