/*
 * At class load, fills an empty Koin Module through the definitions object built with 2 and
 * publishes it as tokens.
 */
package app.theme;

import app.koin.modules.KoinModuleDefinitions;
import org.koin.core.module.Module;

public abstract class ThemeTokens {
    public static final Module tokens;

    static {
        KoinModuleDefinitions definitions = new KoinModuleDefinitions(2);
        Module registry = new Module(false);
        definitions.invoke(registry);
        tokens = registry;
    }
}
