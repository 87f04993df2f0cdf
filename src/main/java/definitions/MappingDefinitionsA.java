package definitions;

import app.di6.ModuleDispatcher;
import app.mapping.MappingRegistry;

/**
 * Holds one registry built once at class load by dispatcher case 27.
 */
public abstract class MappingDefinitionsA {
    public static final MappingRegistry registry;

    static {
        ModuleDispatcher dispatcher = new ModuleDispatcher(27);
        MappingRegistry mappingRegistry = new MappingRegistry();
        // The registry is filled before it is published to the static field.
        dispatcher.invoke(mappingRegistry);
        registry = mappingRegistry;
    }
}
