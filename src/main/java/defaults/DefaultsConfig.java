package defaults;

import app.common.UnitEmitContinuation;
import org.koin.core.module.Module;

public abstract class DefaultsConfig {

    public static final Module DEFAULTS;

    // Filled in once by the shared configuration lambda.
    static {
        // The registry is filled before assignment, so DEFAULTS is fully populated once class
        // initialisation completes.
        UnitEmitContinuation configurer = new UnitEmitContinuation(22);
        Module registry = new Module(false);
        configurer.invoke(registry);
        DEFAULTS = registry;
    }
}
