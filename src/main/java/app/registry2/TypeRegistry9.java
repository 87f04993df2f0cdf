/*
 * Builds one Koin Module at class initialization, hands it to a ModuleDispatcher created with 9,
 * and publishes the result as registry.
 */
package app.registry2;

import org.koin.core.module.Module;
import app.wiring.ModuleDispatcher;

public abstract class TypeRegistry9 {
    public final static Module registry;

    static {
        ModuleDispatcher dispatcher = new ModuleDispatcher(9);
        Module mappingRegistry = new Module(false);
        dispatcher.invoke(mappingRegistry);
        registry = mappingRegistry;
    }
}
