package app.navigation17;

import app.mapping.MappingRegistry;
import app.modules2.DispatchLambda;

public abstract class SharedConfig {
    public static final MappingRegistry config;

    static {
        // The registry is filled before being published, so readers never see it empty.
        DispatchLambda dispatchLambda = new DispatchLambda(3);
        MappingRegistry registry = new MappingRegistry();
        dispatchLambda.invoke(registry);
        config = registry;
    }
}
