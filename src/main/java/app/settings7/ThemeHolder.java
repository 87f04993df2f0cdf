/*
 * Builds one Koin module once, during class initialization, and runs ModuleDispatcher 27 on it
 * before publishing it as the static defaults.
 */
package app.settings7;

import app.wiring.ModuleDispatcher;

import org.koin.core.module.Module;

public abstract class ThemeHolder {
    public static final Module defaults;

    static {
        ModuleDispatcher moduleDispatcher27 = new ModuleDispatcher(27);
        Module mappingRegistry = new Module(false);
        moduleDispatcher27.invoke(mappingRegistry);
        defaults = mappingRegistry;
    }
}
