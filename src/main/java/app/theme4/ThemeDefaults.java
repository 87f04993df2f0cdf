package app.theme4;

import app.mapping.MappingRegistry;
import app.modules.ModuleDefinition;

/**
 * Holds a registry filled once from module definition 14 when the class loads.
 */
public abstract class ThemeDefaults {
    public static final MappingRegistry config;

    static {
        ModuleDefinition definition = new ModuleDefinition(14);
        MappingRegistry context = new MappingRegistry();
        definition.invoke(context);
        config = context;
    }
}
