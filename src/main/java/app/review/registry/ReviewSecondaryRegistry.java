/*
 * Builds a Koin Module once, when the class is initialized: a ModuleDefinition created with 17
 * fills a new Module, and registry then exposes that Module.
 */
package app.review.registry;

import app.modules.ModuleDefinition;
import org.koin.core.module.Module;

public abstract class ReviewSecondaryRegistry {
    public static final Module registry;

    static {
        ModuleDefinition definition = new ModuleDefinition(17);
        Module moduleRegistry = new Module();
        definition.invoke(moduleRegistry);
        registry = moduleRegistry;
    }
}
