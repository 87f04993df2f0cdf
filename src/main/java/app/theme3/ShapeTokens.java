package app.theme3;

import app.di.modules3.DiModuleLambda;
import app.mapping.MappingRegistry;

/**
 * Shape registry filled once at class load by DiModuleLambda variant 3.
 */
public abstract class ShapeTokens {
    public static final MappingRegistry tokens;

    static {
        DiModuleLambda diModuleLambda = new DiModuleLambda(3);
        MappingRegistry mappingRegistry = new MappingRegistry();
        diModuleLambda.invoke(mappingRegistry);
        tokens = mappingRegistry;
    }
}
