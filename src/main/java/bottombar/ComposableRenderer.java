package bottombar;

import app.di.ModuleDefinition;
import org.koin.core.module.Module;

/**
 * The registry is filled once, when the class is first loaded, by running ModuleDefinition kind 5
 * against a new Module.
 */
public abstract class ComposableRenderer {
    public static final Module registry;

    static {
        ModuleDefinition definition = new ModuleDefinition(5);
        Module mappingRegistry = new Module(false);
        // The registry is filled before it is published in the static field.
        definition.invoke(mappingRegistry);
        registry = mappingRegistry;
    }
}
