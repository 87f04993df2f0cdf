package app.init;

import app.mapping.MappingRegistry;
import app.modules2.DispatchLambda;

public abstract class Bootstrap {

    public static final MappingRegistry sharedState;

    static {
        DispatchLambda dispatchLambda = new DispatchLambda(10);
        MappingRegistry registry = new MappingRegistry();
        // The registry is filled here before it is published, so sharedState is never seen empty.
        dispatchLambda.invoke(registry);
        sharedState = registry;
    }
}
