package app.di.modules2;

import app.mapping.MappingRegistry;

/**
 * Holds a registry that starts empty, because no definitions factory is run for it.
 */
public abstract class ConfigHolderC {
    public static final MappingRegistry config = new MappingRegistry();
}
