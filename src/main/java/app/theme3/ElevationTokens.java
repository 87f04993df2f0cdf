/*
 * Builds a single Koin Module at class load by applying the DiModuleLambda made with argument 5 to
 * a new Module, exposed as tokens.
 */
package app.theme3;

import app.di.modules3.DiModuleLambda;
import org.koin.core.module.Module;

public abstract class ElevationTokens {
    public static final Module tokens;

    static {
        DiModuleLambda diModuleLambda = new DiModuleLambda(5);
        Module mappingRegistry = new Module(false);
        diModuleLambda.invoke(mappingRegistry);
        tokens = mappingRegistry;
    }
}
