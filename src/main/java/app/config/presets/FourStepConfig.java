package app.config.presets;

import app.di.ModuleDefinition;
import app.mapping.MappingRegistry;

/**
 * Same pattern as the three-step variant, but the module is built with argument 4.
 */
public abstract class FourStepConfig {

    public static final MappingRegistry config;

    static {
        ModuleDefinition fourStepModule = new ModuleDefinition(4);
        MappingRegistry mappingRegistry = new MappingRegistry();
        // Publish only after invoke has filled the registry.
        fourStepModule.invoke(mappingRegistry);
        config = mappingRegistry;
    }
}
