package app.lookup;

import app.mapping.MappingRegistry;
import app.wiring.ModuleDispatcher;

/**
 * The static initializer fills the registry through dispatcher 15 before publishing it, so readers
 * only ever see a fully populated instance.
 */
public abstract class LookupRegistry15 {
    public final static MappingRegistry registry;

    static {
        ModuleDispatcher dispatcher = new ModuleDispatcher(15);
        MappingRegistry mappingRegistry = new MappingRegistry();
        dispatcher.invoke(mappingRegistry);
        registry = mappingRegistry;
    }
}
