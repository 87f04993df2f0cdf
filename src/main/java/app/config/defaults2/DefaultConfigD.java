package app.config.defaults2;

import org.koin.core.module.Module;
import app.modules2.DispatchLambda;

/**
 * Holds a Module filled once by DispatchLambda variant 6 when the class loads.
 */
public abstract class DefaultConfigD
{
    public static final Module config;
    
    static {
        final DispatchLambda dispatchLambda = new DispatchLambda(6);
        final Module mappingRegistry = new Module(false);
        // The registry is filled before it is published, so config is always seen complete.
        dispatchLambda.invoke(mappingRegistry);
        config = mappingRegistry;
    }
}
