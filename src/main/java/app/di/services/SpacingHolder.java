/*
 * Populates the spacing Koin module once at class load: KoinModuleDefinitions built with argument
 * 13 is applied to an empty Module.
 */
package app.di.services;

import app.koin.modules.KoinModuleDefinitions;
import org.koin.core.module.Module;

public abstract class SpacingHolder {
    public static final Module spacing;

    static {
        KoinModuleDefinitions definitions = new KoinModuleDefinitions(13);
        Module registry = new Module();
        definitions.invoke(registry);
        spacing = registry;
    }
}
