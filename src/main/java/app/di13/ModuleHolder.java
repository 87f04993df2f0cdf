package app.di13;

import app.mapping.MappingRegistry;

import app.serialization.factory.ComponentFactory;

public abstract class ModuleHolder {
    public static final MappingRegistry module;

    static {
        // The registry is filled once, when the class loads, and shared as a static.
        ComponentFactory factory = new ComponentFactory(25);
        MappingRegistry registry = new MappingRegistry();
        factory.invoke(registry);
        module = registry;
    }
}
