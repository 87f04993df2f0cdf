/*
 * Builds the defaultTheme Koin module once at class initialization by running a ModuleDefinition
 * on a new, empty Module.
 */
package app.design.tokens;

import app.di.ModuleDefinition;
import org.koin.core.module.Module;

public abstract class DefaultTheme {
    public static final Module defaultTheme;

    static {
        ModuleDefinition definition = new ModuleDefinition(21);
        Module module = new Module();
        definition.invoke(module);
        defaultTheme = module;
    }
}
