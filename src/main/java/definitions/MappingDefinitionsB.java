package definitions;

import app.di6.ModuleDispatcher;
import app.mapping.MappingRegistry;

/**
 * Like MappingDefinitionsA but filled by dispatcher case 28.
 */
public abstract class MappingDefinitionsB {
    public static final MappingRegistry registry;

    static {
        // Case 28 selects a different set of definitions from the sibling class.
        ModuleDispatcher dispatcher = new ModuleDispatcher(28);
        MappingRegistry mappingRegistry = new MappingRegistry();
        dispatcher.invoke(mappingRegistry);
        registry = mappingRegistry;
    }
}
