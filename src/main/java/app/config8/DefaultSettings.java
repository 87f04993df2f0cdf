/*
 * Builds the Koin module once at class load by running the configuration lambda with index 8
 * against a new Module, then publishes it in the static field.
 */
package app.config8;

import org.koin.core.module.Module;

import app.modules2.DispatchLambda;

public abstract class DefaultSettings {
    public static final Module defaultSettings;

    static {
        // The configuration lambda fills a fresh registry.
        DispatchLambda configure = new DispatchLambda(8);
        Module registry = new Module(false);
        configure.invoke(registry);
        defaultSettings = registry;
    }
}
