package app.config5;

import app.di.modules3.DiModuleLambda;
import app.mapping.MappingRegistry;

/**
 * Holds one shared registry, filled once when the class is first loaded.
 */
public abstract class DefaultsHolder {
    public static final MappingRegistry settings;

    static {
        DiModuleLambda factory = new DiModuleLambda(25);
        MappingRegistry registry = new MappingRegistry();
        // The registry must be filled before it is published in the static field.
        factory.invoke(registry);
        settings = registry;
    }
}
