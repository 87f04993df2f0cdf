package app.config.defaults2;

import app.mapping.MappingRegistry;
import app.modules2.DispatchLambda;

/**
 * Holds a MappingRegistry filled once by DispatchLambda variant 4 when the class loads.
 */
public abstract class DefaultConfigA
{
    public static final MappingRegistry config;
    
    static {
        final DispatchLambda dispatchLambda = new DispatchLambda(4);
        final MappingRegistry mappingRegistry = new MappingRegistry();
        // The registry is filled before it is published, so readers of config always see it
        // complete.
        dispatchLambda.invoke(mappingRegistry);
        config = mappingRegistry;
    }
}
