package defaults;

import app.common.UnitEmitContinuation;
import app.mapping.MappingRegistry;

public abstract class ThemeConfig {

    public static final MappingRegistry THEME;

    // Filled in once by the shared configuration lambda.
    static {
        // The registry is filled before assignment, so THEME is fully populated once class
        // initialisation completes.
        UnitEmitContinuation configurer = new UnitEmitContinuation(23);
        MappingRegistry registry = new MappingRegistry();
        configurer.invoke(registry);
        THEME = registry;
    }
}
