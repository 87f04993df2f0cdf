package app.config6;

import app.mapping.MappingRegistry;
import app.wiring.ModuleDispatcher;

public abstract class AppDefaults {
    public static final MappingRegistry defaults;

    static {
        ModuleDispatcher modules = new ModuleDispatcher(4);
        MappingRegistry registry = new MappingRegistry();
        // The registry is filled before it is published, so readers of defaults never see a
        // half-populated instance.
        modules.invoke(registry);
        defaults = registry;
    }
}
