/*
 * Builds the Koin module exposed as typography once, at class load, by applying
 * KoinModuleDefinitions with argument 14 to a new Module.
 */
package app.di.destinations;

import app.koin.modules.KoinModuleDefinitions;
import org.koin.core.module.Module;

public abstract class TypographyHolder {
    public static final Module typography;

    static {
        KoinModuleDefinitions definitions = new KoinModuleDefinitions(14);
        Module registry = new Module();
        definitions.invoke(registry);
        typography = registry;
    }
}
