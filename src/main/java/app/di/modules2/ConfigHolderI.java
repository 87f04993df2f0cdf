/*
 * Builds the Koin module once, at class initialization: a ConfigDefinitions instance fills a fresh
 * Module, which is then published in config.
 */
package app.di.modules2;

import org.koin.core.module.Module;

public abstract class ConfigHolderI {
    public static final Module config;

    static {
        ConfigDefinitions factory = new ConfigDefinitions(1);
        Module mappingRegistry = new Module(false);
        factory.invoke(mappingRegistry);
        config = mappingRegistry;
    }
}
