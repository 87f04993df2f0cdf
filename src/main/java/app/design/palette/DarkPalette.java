/*
 * Builds the darkTheme Koin module once at class initialization by running a ModuleDefinition on a
 * fresh Module.
 */
package app.design.palette;

import app.di.ModuleDefinition;
import org.koin.core.module.Module;

public abstract class DarkPalette {
    public static final Module darkTheme;

    static {
        ModuleDefinition definition = new ModuleDefinition(22);
        Module module = new Module();
        definition.invoke(module);
        darkTheme = module;
    }
}
