/*
 * Builds one Koin Module when the class loads, by running the DiModuleLambda made with argument 6
 * on a new Module, and publishes it as tokens.
 */
package app.config3;

import app.di.modules3.DiModuleLambda;
import org.koin.core.module.Module;

public abstract class ConfigTokens {
    public static final Module tokens;

    static {
        DiModuleLambda diModuleLambda = new DiModuleLambda(6);
        Module mappingRegistry = new Module(false);
        diModuleLambda.invoke(mappingRegistry);
        tokens = mappingRegistry;
    }
}
