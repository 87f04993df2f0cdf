/*
 * Creates a single Koin Module during static initialization and exposes it as registry after a
 * ModuleDispatcher built with 14 receives it.
 */
package app.lookup;

import org.koin.core.module.Module;
import app.wiring.ModuleDispatcher;

public abstract class LookupRegistry14 {
    public final static Module registry;

    static {
        ModuleDispatcher dispatcher = new ModuleDispatcher(14);
        Module mappingRegistry = new Module(false);
        dispatcher.invoke(mappingRegistry);
        registry = mappingRegistry;
    }
}
