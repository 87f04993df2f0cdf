package app.design.tokens;

import app.di.ModuleDefinition;

/**
 * Holds the default theme module, built once at class load.
 */
public abstract class DefaultTheme {
    public static final dh1.a_2 defaultTheme;

    static {
        ModuleDefinition definition = new ModuleDefinition(21);
        dh1.a_2 module = new dh1.a_2();
        definition.invoke(module);
        defaultTheme = module;
    }
}
