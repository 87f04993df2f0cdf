/*
 * Builds one Koin module at class initialization by running ModuleDispatcher case 28 on a new
 * Module, then publishes it as registry.
 */
package definitions;

import app.di6.ModuleDispatcher;
import org.koin.core.module.Module;

public abstract class MappingDefinitionsB {
    public static final Module registry;

    static {
        ModuleDispatcher dispatcher = new ModuleDispatcher(28);
        Module mappingRegistry = new Module(false);
        dispatcher.invoke(mappingRegistry);
        registry = mappingRegistry;
    }
}
