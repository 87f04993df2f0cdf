/*
 * Builds the application's Koin module once at class load by applying KoinModuleDefinitions,
 * created with 1, to a new Module.
 */
package app.startup;

import app.koin.modules.KoinModuleDefinitions;

import org.koin.core.module.Module;

/**
 * Top-level Koin module.
 */
public abstract class AppModules {

    public static final Module module;

    static {
        KoinModuleDefinitions definitions = new KoinModuleDefinitions(1);
        Module koinModule = new Module();
        definitions.invoke(koinModule);
        module = koinModule;
    }
}
