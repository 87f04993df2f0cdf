package settings2;

import app.common.UnitEmitContinuation;
import org.koin.core.module.Module;

public abstract class SchemaConfig {

    public static final Module CONFIG;

    // Filled in once by the shared configuration lambda.
    static {
        // The registry is built and filled before it is published, so CONFIG is never seen
        // half-configured.
        UnitEmitContinuation configurer = new UnitEmitContinuation(21);
        Module registry = new Module(false);
        configurer.invoke(registry);
        CONFIG = registry;
    }
}
