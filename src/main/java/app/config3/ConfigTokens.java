package app.config3;

import app.di.modules3.DiModuleLambda;
import app.mapping.MappingRegistry;

/**
 * Config registry filled once at class load by DiModuleLambda variant 6.
 */
public abstract class ConfigTokens {
    public static final MappingRegistry tokens;

    static {
        DiModuleLambda diModuleLambda = new DiModuleLambda(6);
        MappingRegistry mappingRegistry = new MappingRegistry();
        diModuleLambda.invoke(mappingRegistry);
        tokens = mappingRegistry;
    }
}
