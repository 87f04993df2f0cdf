/*
 * Produces the style Koin module once during class initialization by running KoinModuleDefinitions
 * with argument 9 on a new Module.
 */
package app.theme2;

import app.koin.modules.KoinModuleDefinitions;
import org.koin.core.module.Module;

public abstract class StyleHolder {
    public static final Module style;

    static {
        KoinModuleDefinitions definitions = new KoinModuleDefinitions(9);
        Module registry = new Module();
        definitions.invoke(registry);
        style = registry;
    }
}
