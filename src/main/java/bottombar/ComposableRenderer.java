package bottombar;

import app.di.ModuleDefinition;
import app.mapping.MappingRegistry;

/**
 * The registry is filled once, when the class is first loaded, by running ModuleDefinition kind 5
 * against a new MappingRegistry.
 */
public abstract class ComposableRenderer {
    public static final MappingRegistry registry;

    static {
        ModuleDefinition definition = new ModuleDefinition(5);
        MappingRegistry mappingRegistry = new MappingRegistry();
        // The registry is filled before it is published in the static field.
        definition.invoke(mappingRegistry);
        registry = mappingRegistry;
    }
}
