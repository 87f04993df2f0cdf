package app.config.defaults;

import app.di.ModuleDefinition;
import app.mapping.MappingRegistry;

/**
 * Exposes one MappingRegistry filled once, when the class is initialized, by the module built with
 * argument 3.
 */
public abstract class ThreeStepConfig {

    public static final MappingRegistry config;

    static {
        ModuleDefinition threeStepModule = new ModuleDefinition(3);
        MappingRegistry mappingRegistry = new MappingRegistry();
        // The registry is filled before it is published, so readers never see it empty.
        threeStepModule.invoke(mappingRegistry);
        config = mappingRegistry;
    }
}
