package app.config.defaults2;

import app.mapping.MappingRegistry;
import app.modules2.DispatchLambda;

/**
 * Holds a MappingRegistry filled once by DispatchLambda variant 5 when the class loads.
 */
public abstract class DefaultConfigC
{
    public static final MappingRegistry config;
    
    static {
        final DispatchLambda dispatchLambda = new DispatchLambda(5);
        final MappingRegistry mappingRegistry = new MappingRegistry();
        // The registry is filled before it is published, so config is always seen complete.
        dispatchLambda.invoke(mappingRegistry);
        config = mappingRegistry;
    }
}
