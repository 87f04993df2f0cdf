package app.review.registry;

import app.modules.ModuleDefinition;

public abstract class ReviewSharedRegistry {
    public static final dh1.a_2 registry;

    static {
        ModuleDefinition definition = new ModuleDefinition(16);
        dh1.a_2 moduleRegistry = new dh1.a_2();
        definition.invoke(moduleRegistry);
        registry = moduleRegistry;
    }
}
