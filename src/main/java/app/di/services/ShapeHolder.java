/*
 * Initializes the shape Koin module at class load by applying KoinModuleDefinitions, built with
 * argument 12, to a newly created Module.
 */
package app.di.services;

import app.koin.modules.KoinModuleDefinitions;
import org.koin.core.module.Module;

public abstract class ShapeHolder {
    public static final Module shape;

    static {
        KoinModuleDefinitions definitions = new KoinModuleDefinitions(12);
        Module registry = new Module();
        definitions.invoke(registry);
        shape = registry;
    }
}
