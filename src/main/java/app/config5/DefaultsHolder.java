/*
 * Builds one Koin module once, at class load, by letting a DiModuleLambda of kind 25 fill an empty
 * module, and publishes it as settings.
 */
package app.config5;

import app.di.modules3.DiModuleLambda;
import org.koin.core.module.Module;

public abstract class DefaultsHolder {
    public static final Module settings;

    static {
        DiModuleLambda factory = new DiModuleLambda(25);
        Module registry = new Module(false);
        factory.invoke(registry);
        settings = registry;
    }
}
