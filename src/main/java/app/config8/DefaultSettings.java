package app.config8;

import app.mapping.MappingRegistry;

import app.modules2.DispatchLambda;

public abstract class DefaultSettings {
    public static final MappingRegistry defaultSettings;

    static {
        // The configuration lambda fills a fresh registry.
        DispatchLambda configure = new DispatchLambda(8);
        // The registry is filled by the lambda before it is published, so readers of
        // defaultSettings only see it once setup is done.
        MappingRegistry registry = new MappingRegistry();
        configure.invoke(registry);
        defaultSettings = registry;
    }
}
