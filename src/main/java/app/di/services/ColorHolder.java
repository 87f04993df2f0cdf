/*
 * Creates the color Koin module a single time during class initialization, filling a new Module
 * through KoinModuleDefinitions with argument 10.
 */
package app.di.services;

import app.koin.modules.KoinModuleDefinitions;
import org.koin.core.module.Module;

public abstract class ColorHolder {
    public static final Module color;

    static {
        KoinModuleDefinitions definitions = new KoinModuleDefinitions(10);
        Module registry = new Module();
        definitions.invoke(registry);
        color = registry;
    }
}
