/*
 * Creates a Koin Module once, at class initialization. A ModuleDefinition built with 1 is applied
 * to a new Module made with false before it is stored in config.
 */
package app.navigation11;

import org.koin.core.module.Module;
import app.modules.ModuleDefinition;

public abstract class DefaultSettings {
    public static final Module config;

    static {
        ModuleDefinition moduleDefinition = new ModuleDefinition(1);
        Module mappingRegistry = new Module(false);
        moduleDefinition.invoke(mappingRegistry);
        config = mappingRegistry;
    }
}
