package defaults;

import app.common.UnitEmitContinuation;
import app.mapping.MappingRegistry;

public abstract class DefaultsConfig {

    public static final MappingRegistry DEFAULTS;

    // Filled in once by the shared configuration lambda.
    static {
        // The registry is filled before assignment, so DEFAULTS is fully populated once class
        // initialisation completes.
        UnitEmitContinuation configurer = new UnitEmitContinuation(22);
        MappingRegistry registry = new MappingRegistry();
        configurer.invoke(registry);
        DEFAULTS = registry;
    }
}
