package app.review.registry;

import app.modules.ModuleDefinition;

public abstract class ReviewSecondaryRegistry {
    public static final dh1.a_2 registry;

    static {
        ModuleDefinition definition = new ModuleDefinition(17);
        dh1.a_2 moduleRegistry = new dh1.a_2();
        definition.invoke(moduleRegistry);
        registry = moduleRegistry;
    }
}
