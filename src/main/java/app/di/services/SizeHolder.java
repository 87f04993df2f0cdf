/*
 * Sets up the size Koin module once when the class loads, passing a fresh Module to
 * KoinModuleDefinitions built with argument 11.
 */
package app.di.services;

import app.koin.modules.KoinModuleDefinitions;
import org.koin.core.module.Module;

public abstract class SizeHolder {
    public static final Module size;

    static {
        KoinModuleDefinitions definitions = new KoinModuleDefinitions(11);
        Module registry = new Module();
        definitions.invoke(registry);
        size = registry;
    }
}
