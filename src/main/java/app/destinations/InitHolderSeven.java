package app.destinations;

import app.di.ModuleDefinition;
import app.mapping.MappingRegistry;

public abstract class InitHolderSeven {

    public static final MappingRegistry value;

    /**
     * Runs once on first use; value is published only after the registry is filled.
     */
    static
    {
        ModuleDefinition definition = new ModuleDefinition(7);
        MappingRegistry registry = new MappingRegistry();
        definition.invoke(registry);
        value = registry;
    }
}
