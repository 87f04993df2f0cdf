package app.navigation11;

import app.mapping.MappingRegistry;
import app.modules.ModuleDefinition;

public abstract class DefaultSettings {
    public static final MappingRegistry config;

    static {
        // The definition must fill the registry before it is published, so readers never see it
        // half-populated.
        ModuleDefinition moduleDefinition = new ModuleDefinition(1);
        MappingRegistry mappingRegistry = new MappingRegistry();
        moduleDefinition.invoke(mappingRegistry);
        config = mappingRegistry;
    }
}
