package app.settings;

import app.di.modules2.KoinModuleDefinitions;

import app.mapping.MappingRegistry;

public abstract class SettingsDefaultsExtra {

    /**
     * Filled once, when the class is first loaded, and never reassigned afterwards.
     */
    public static final MappingRegistry settingsDefaultsExtra;

    static {
        // definition set 6 fills the registry
        var definitions = new KoinModuleDefinitions(6);
        var binding = new MappingRegistry();
        definitions.invoke(binding);
        // Published only after invoke has filled it, so readers never see a partly built registry.
        settingsDefaultsExtra = binding;
    }
}
