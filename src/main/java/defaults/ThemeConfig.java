package defaults;

import app.common.UnitEmitContinuation;
import org.koin.core.module.Module;

public abstract class ThemeConfig {

    public static final Module THEME;

    // Filled in once by the shared configuration lambda.
    static {
        // The registry is filled before assignment, so THEME is fully populated once class
        // initialisation completes.
        UnitEmitContinuation configurer = new UnitEmitContinuation(23);
        Module registry = new Module(false);
        configurer.invoke(registry);
        THEME = registry;
    }
}
