/*
 * Creates a Koin module a single time, during static initialization, and publishes it through the
 * settingsDefaultsExtra field once the definitions have filled it.
 */
package app.settings;

import app.di.modules2.KoinModuleDefinitions;

import org.koin.core.module.Module;

public abstract class SettingsDefaultsExtra {

    public static final Module settingsDefaultsExtra;

    static {
        // definition set 6 fills the registry
        var definitions = new KoinModuleDefinitions(6);
        var binding = new Module(false);
        definitions.invoke(binding);
        settingsDefaultsExtra = binding;
    }
}
