/*
 * Builds one Koin module at class initialization by running ModuleDispatcher case 27 on a new
 * Module, then publishes it as registry.
 */
package definitions;

import app.di6.ModuleDispatcher;
import org.koin.core.module.Module;

public abstract class MappingDefinitionsA {
    public static final Module registry;

    static {
        ModuleDispatcher dispatcher = new ModuleDispatcher(27);
        Module mappingRegistry = new Module(false);
        dispatcher.invoke(mappingRegistry);
        registry = mappingRegistry;
    }
}
