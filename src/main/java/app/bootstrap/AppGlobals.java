package app.bootstrap;

import app.di.modules3.DiModuleLambda;
import app.mapping.MappingRegistry;

/**
 * The registry is filled before it is published, so any reader of container sees every mapping the
 * module registers.
 */
public abstract class AppGlobals {
    public static final MappingRegistry container;

    static {
        DiModuleLambda diModuleLambda = new DiModuleLambda(27);
        MappingRegistry mappingRegistry = new MappingRegistry();
        diModuleLambda.invoke(mappingRegistry);
        container = mappingRegistry;
    }
}
