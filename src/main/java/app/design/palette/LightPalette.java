/*
 * Builds the lightTheme Koin module once at class initialization by running a ModuleDefinition on
 * a new, empty Module.
 */
package app.design.palette;

import app.di.ModuleDefinition;
import org.koin.core.module.Module;

public abstract class LightPalette {
    public static final Module lightTheme;

    static {
        ModuleDefinition definition = new ModuleDefinition(23);
        Module module = new Module();
        definition.invoke(module);
        lightTheme = module;
    }
}
