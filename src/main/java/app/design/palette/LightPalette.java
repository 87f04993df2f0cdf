package app.design.palette;

import app.di.ModuleDefinition;

/**
 * Holds the light theme module, built once at class load.
 */
public abstract class LightPalette {
    public static final dh1.a_2 lightTheme;

    static {
        ModuleDefinition definition = new ModuleDefinition(23);
        dh1.a_2 module = new dh1.a_2();
        definition.invoke(module);
        lightTheme = module;
    }
}
