/*
 * Builds one Koin Module during class initialization. A new Module created with false is passed to
 * a ModuleDefinition made with 2, and only then published as config.
 */
package app.navigation11;

import org.koin.core.module.Module;
import app.modules.ModuleDefinition;

public abstract class AlternateSettings {
    public static final Module config;

    static {
        ModuleDefinition moduleDefinition = new ModuleDefinition(2);
        Module mappingRegistry = new Module(false);
        moduleDefinition.invoke(mappingRegistry);
        config = mappingRegistry;
    }
}
