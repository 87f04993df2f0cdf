/*
 * Builds one Koin module when the class loads by letting a ModuleDefinition fill a fresh Module,
 * then publishes that module as defaults.
 */
package app.defaults3;

import org.koin.core.module.Module;
import app.modules.ModuleDefinition;

public abstract class AppDefaults {
    public static final Module defaults;

    static {
        ModuleDefinition moduleDefinition = new ModuleDefinition(11);
        Module mappingRegistry = new Module(false);
        moduleDefinition.invoke(mappingRegistry);
        defaults = mappingRegistry;
    }
}
