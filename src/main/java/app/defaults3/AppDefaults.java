package app.defaults3;

import app.mapping.MappingRegistry;
import app.modules.ModuleDefinition;

public abstract class AppDefaults {
    public static final MappingRegistry defaults;

    static {
        // Populated once at class load; every reader shares this single registry.
        ModuleDefinition moduleDefinition = new ModuleDefinition(11);
        MappingRegistry mappingRegistry = new MappingRegistry();
        moduleDefinition.invoke(mappingRegistry);
        defaults = mappingRegistry;
    }
}
