/*
 * Builds one Koin Module at class initialization, letting ModuleDefinition variant 14 register its
 * definitions into it.
 */
package app.theme4;

import org.koin.core.module.Module;
import app.modules.ModuleDefinition;

public abstract class ThemeDefaults {
    public static final Module config;

    static {
        ModuleDefinition definition = new ModuleDefinition(14);
        Module context = new Module(false);
        definition.invoke(context);
        config = context;
    }
}
