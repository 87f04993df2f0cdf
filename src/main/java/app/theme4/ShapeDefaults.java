package app.theme4;

import app.mapping.MappingRegistry;
import app.modules.ModuleDefinition;

/**
 * Holds a registry filled once from module definition 15 when the class loads.
 */
public abstract class ShapeDefaults {
    public static final MappingRegistry config;

    static {
        ModuleDefinition definition = new ModuleDefinition(15);
        MappingRegistry context = new MappingRegistry();
        definition.invoke(context);
        config = context;
    }
}
