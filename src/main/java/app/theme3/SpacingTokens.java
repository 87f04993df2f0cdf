package app.theme3;

import app.di.modules3.DiModuleLambda;
import app.mapping.MappingRegistry;

/**
 * Spacing registry filled once at class load by DiModuleLambda variant 2.
 */
public abstract class SpacingTokens {
    public static final MappingRegistry tokens;

    static {
        DiModuleLambda diModuleLambda = new DiModuleLambda(2);
        MappingRegistry mappingRegistry = new MappingRegistry();
        diModuleLambda.invoke(mappingRegistry);
        tokens = mappingRegistry;
    }
}
