package app.di.services;

import app.koin.modules.KoinModuleDefinitions;

/**
 * Registry filled once, at class load, by definitions set 13.
 */
public abstract class SpacingHolder {
    public static final dh1.a_2 spacing;

    static {
        KoinModuleDefinitions definitions = new KoinModuleDefinitions(13);
        dh1.a_2 registry = new dh1.a_2();
        definitions.invoke(registry);
        spacing = registry;
    }
}
