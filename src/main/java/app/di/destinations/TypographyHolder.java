package app.di.destinations;

import app.koin.modules.KoinModuleDefinitions;

/**
 * Registry filled once, at class load, by definitions set 14.
 */
public abstract class TypographyHolder {
    public static final dh1.a_2 typography;

    static {
        KoinModuleDefinitions definitions = new KoinModuleDefinitions(14);
        dh1.a_2 registry = new dh1.a_2();
        definitions.invoke(registry);
        typography = registry;
    }
}
