package app.theme3;

import app.di.modules3.DiModuleLambda;
import app.mapping.MappingRegistry;

/**
 * Typography registry filled once at class load by DiModuleLambda variant 4.
 */
public abstract class TypographyTokens {
    public static final MappingRegistry tokens;

    static {
        DiModuleLambda diModuleLambda = new DiModuleLambda(4);
        MappingRegistry mappingRegistry = new MappingRegistry();
        diModuleLambda.invoke(mappingRegistry);
        tokens = mappingRegistry;
    }
}
