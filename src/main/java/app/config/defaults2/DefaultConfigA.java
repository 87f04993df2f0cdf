package app.config.defaults2;

import org.koin.core.module.Module;
import app.modules2.DispatchLambda;

/**
 * Holds a Module filled once by DispatchLambda variant 4 when the class loads.
 */
public abstract class DefaultConfigA
{
    public static final Module config;
    
    static {
        final DispatchLambda dispatchLambda = new DispatchLambda(4);
        final Module mappingRegistry = new Module(false);
        // The registry is filled before it is published, so readers of config always see it
        // complete.
        dispatchLambda.invoke(mappingRegistry);
        config = mappingRegistry;
    }
}
