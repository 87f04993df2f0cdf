package app.navigation11;

import app.mapping.MappingRegistry;
import app.modules.ModuleDefinition;

public abstract class AlternateSettings {
    public static final MappingRegistry config;

    static {
        // Same pattern as DefaultSettings, but with module definition 2, so this yields a separate
        // registry.
        ModuleDefinition moduleDefinition = new ModuleDefinition(2);
        MappingRegistry mappingRegistry = new MappingRegistry();
        moduleDefinition.invoke(mappingRegistry);
        config = mappingRegistry;
    }
}
