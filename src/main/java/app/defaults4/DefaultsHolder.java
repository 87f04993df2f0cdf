/*
 * Builds one Koin Module during class initialization by running definition variant 12 on it, then
 * publishes it as config.
 */
package app.defaults4;

import app.di.definitions3.KoinDefinitionLambda;
import org.koin.core.module.Module;

/**
 * Holds a registry filled by definition variant 12.
 */
public abstract class DefaultsHolder {
    public static final Module config;

    static {
        KoinDefinitionLambda definitions = new KoinDefinitionLambda(12);
        Module registry = new Module(false);
        definitions.invoke(registry);
        config = registry;
    }
}
