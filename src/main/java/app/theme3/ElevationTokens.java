package app.theme3;

import app.di.modules3.DiModuleLambda;
import app.mapping.MappingRegistry;

/**
 * Elevation registry filled once at class load by DiModuleLambda variant 5.
 */
public abstract class ElevationTokens {
    public static final MappingRegistry tokens;

    static {
        DiModuleLambda diModuleLambda = new DiModuleLambda(5);
        MappingRegistry mappingRegistry = new MappingRegistry();
        diModuleLambda.invoke(mappingRegistry);
        tokens = mappingRegistry;
    }
}
