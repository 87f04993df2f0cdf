package app.config;

import app.di.ModuleDefinition;
import org.koin.core.module.Module;

/**
 * Holds a registry that is filled once by applying the module definition to it.
 */
public abstract class SharedConfigHolder {

    public static final Module sharedConfig;

    static {
        ModuleDefinition definition = new ModuleDefinition(11);
        Module registry = new Module(false);
        // The registry is assigned to the field only after the definition has filled it, so
        // readers of sharedConfig never see it half built.
        definition.invoke(registry);
        sharedConfig = registry;
    }
}
