package app.theme;

import app.koin.modules.KoinModuleDefinitions;
import app.mapping.MappingRegistry;

/**
 * Holds one registry filled once at class load by the definitions built with selector 2.
 */
public abstract class ThemeTokens {
    public static final MappingRegistry tokens;

    static {
        KoinModuleDefinitions definitions = new KoinModuleDefinitions(2);
        MappingRegistry registry = new MappingRegistry();
        definitions.invoke(registry);
        tokens = registry;
    }
}
