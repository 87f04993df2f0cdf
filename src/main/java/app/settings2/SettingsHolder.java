/*
 * Builds a Koin module once, at class load, by running a KoinModuleDefinitions instance against an
 * empty module, and exposes it as settings.
 */
package app.settings2;

import app.di.modules2.KoinModuleDefinitions;
import org.koin.core.module.Module;

public abstract class SettingsHolder {

    public static final Module settings;

    static {
        KoinModuleDefinitions koinModuleDefinitions = new KoinModuleDefinitions(13);
        Module mappingRegistry = new Module(false);
        // Definitions are registered before the module is stored in the static field, so readers
        // never see it empty.
        koinModuleDefinitions.invoke(mappingRegistry);
        settings = mappingRegistry;
    }
}
