/*
 * Builds one Koin Module during class initialization by running definition variant 11 on it, then
 * publishes it as config.
 */
package app.config10;

import app.di.definitions3.KoinDefinitionLambda;
import org.koin.core.module.Module;

/**
 * Holds a registry filled by definition variant 11.
 */
public abstract class ConfigHolder {
    public static final Module config;

    static {
        KoinDefinitionLambda definitions = new KoinDefinitionLambda(11);
        Module registry = new Module(false);
        definitions.invoke(registry);
        config = registry;
    }
}
