package app.destinations4;

import app.mapping.MappingRegistry;
import app.serialization.factory.ComponentFactory;

/**
 * Holds one shared registry that is filled once, when the class loads.
 */
public abstract class ConfigDefaults {

    public static final MappingRegistry DEFAULTS;

    static {
        ComponentFactory configDefaults = new ComponentFactory(24);
        MappingRegistry ret = new MappingRegistry();
        // The factory fills the registry before it is published. Readers only ever see a populated
        // DEFAULTS.
        configDefaults.invoke(ret);
        DEFAULTS = ret;
    }
}
