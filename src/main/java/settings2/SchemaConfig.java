package settings2;

import app.common.UnitEmitContinuation;
import app.mapping.MappingRegistry;

public abstract class SchemaConfig {

    public static final MappingRegistry CONFIG;

    // Filled in once by the shared configuration lambda.
    static {
        // The registry is built and filled before it is published, so CONFIG is never seen
        // half-configured.
        UnitEmitContinuation configurer = new UnitEmitContinuation(21);
        MappingRegistry registry = new MappingRegistry();
        configurer.invoke(registry);
        CONFIG = registry;
    }
}
