package app.registry2;

import app.mapping.MappingRegistry;
import app.wiring.ModuleDispatcher;

/**
 * The static initializer fills the registry through dispatcher 9 before publishing it, so readers
 * only ever see a fully populated instance.
 */
public abstract class TypeRegistry9 {
    public final static MappingRegistry registry;

    static {
        ModuleDispatcher dispatcher = new ModuleDispatcher(9);
        MappingRegistry mappingRegistry = new MappingRegistry();
        dispatcher.invoke(mappingRegistry);
        registry = mappingRegistry;
    }
}
