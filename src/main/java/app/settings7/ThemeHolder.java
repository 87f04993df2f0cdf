package app.settings7;

import app.wiring.ModuleDispatcher;

import app.mapping.MappingRegistry;

public abstract class ThemeHolder {
    public static final MappingRegistry defaults;

    static {
        // The registry is filled fully before being published, so readers of defaults never see it
        // half populated.
        ModuleDispatcher moduleDispatcher27 = new ModuleDispatcher(27);
        MappingRegistry mappingRegistry = new MappingRegistry();
        moduleDispatcher27.invoke(mappingRegistry);
        // Runs once at class load; a throw in the dispatcher makes the class unusable.
        defaults = mappingRegistry;
    }
}
