/*
 * Builds one Koin Module when the class loads, by running a ModuleContentLambda created with 11
 * against a fresh module, and keeps the result in a static field.
 */
package app.config.holder;

import org.koin.core.module.Module;
import modules.ModuleContentLambda;

public abstract class SharedConfigHolder {

    public static final Module defaultConfig = generateConfig();

    private static Module generateConfig() {
        ModuleContentLambda configFunction = new ModuleContentLambda(11);
        Module mappingRegistry = new Module(false);
        configFunction.invoke(mappingRegistry);
        return mappingRegistry;
    }
}
