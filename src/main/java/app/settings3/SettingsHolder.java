package app.settings3;

import app.di.modules2.KoinModuleDefinitions;
import app.mapping.MappingRegistry;

/**
 * Holds one MappingRegistry, built once when the class first loads and shared after that.
 */
public abstract class SettingsHolder {
    public static final MappingRegistry config;

    static {
        final KoinModuleDefinitions clientModules = new KoinModuleDefinitions(16);
        MappingRegistry m = new MappingRegistry();
        // The module definitions fill the registry before it is published in config.
        clientModules.invoke(m);
        config = m;
    }
}
