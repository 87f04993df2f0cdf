/*
 * Builds one Koin module at class initialization by running a definition lambda on it, then
 * publishes it statically.
 */
package app.bootstrap;

import app.di.modules3.DiModuleLambda;
import org.koin.core.module.Module;

public abstract class AppGlobals {
    public static final Module container;

    static {
        DiModuleLambda diModuleLambda = new DiModuleLambda(27);
        Module mappingRegistry = new Module(false);
        diModuleLambda.invoke(mappingRegistry);
        container = mappingRegistry;
    }
}
