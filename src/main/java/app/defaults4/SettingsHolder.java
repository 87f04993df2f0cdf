/*
 * Builds one Koin Module during class initialization by running definition variant 13 on it, then
 * publishes it as config.
 */
package app.defaults4;

import app.di.definitions3.KoinDefinitionLambda;
import org.koin.core.module.Module;

/**
 * Holds a registry filled by definition variant 13.
 */
public abstract class SettingsHolder {
    public static final Module config;

    static {
        KoinDefinitionLambda definitions = new KoinDefinitionLambda(13);
        Module registry = new Module(false);
        definitions.invoke(registry);
        config = registry;
    }
}
