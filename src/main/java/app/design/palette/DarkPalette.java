package app.design.palette;

import app.di.ModuleDefinition;

/**
 * Holds the dark theme module, built once at class load.
 */
public abstract class DarkPalette {
    public static final dh1.a_2 darkTheme;

    static {
        ModuleDefinition definition = new ModuleDefinition(22);
        dh1.a_2 module = new dh1.a_2();
        definition.invoke(module);
        darkTheme = module;
    }
}
