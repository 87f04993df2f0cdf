/*
 * Builds a single Koin Module at class load by applying the DiModuleLambda made with argument 2 to
 * a new Module, exposed as tokens.
 */
package app.theme3;

import app.di.modules3.DiModuleLambda;
import org.koin.core.module.Module;

public abstract class SpacingTokens {
    public static final Module tokens;

    static {
        DiModuleLambda diModuleLambda = new DiModuleLambda(2);
        Module mappingRegistry = new Module(false);
        diModuleLambda.invoke(mappingRegistry);
        tokens = mappingRegistry;
    }
}
