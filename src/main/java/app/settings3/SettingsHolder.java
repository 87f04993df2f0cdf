package app.settings3;

import app.di.modules2.KoinModuleDefinitions;
import org.koin.core.module.Module;

/**
 * Holds one Module, built once when the class first loads and shared after that.
 */
public abstract class SettingsHolder {
    public static final Module config;

    static {
        final KoinModuleDefinitions clientModules = new KoinModuleDefinitions(16);
        Module m = new Module(false);
        // The module definitions fill the registry before it is published in config.
        clientModules.invoke(m);
        config = m;
    }
}
