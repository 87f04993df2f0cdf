package app.defaults;

import app.di.modules2.KoinModuleDefinitions;

import app.mapping.MappingRegistry;

public abstract class DefaultsHolder {

    /**
     * Filled once, when the class is first loaded, and never reassigned afterwards.
     */
    public static final MappingRegistry defaults;

    static {
        // definition set 4 fills the registry
        var definitions = new KoinModuleDefinitions(4);
        var binding = new MappingRegistry();
        definitions.invoke(binding);
        // Published only after invoke has filled it, so readers never see a partly built registry.
        defaults = binding;
    }
}
