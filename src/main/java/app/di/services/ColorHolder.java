package app.di.services;

import app.koin.modules.KoinModuleDefinitions;

/**
 * Registry filled once at class load by definitions set 10.
 */
public abstract class ColorHolder {
    public static final dh1.a_2 color;

    static {
        KoinModuleDefinitions definitions = new KoinModuleDefinitions(10);
        dh1.a_2 registry = new dh1.a_2();
        definitions.invoke(registry);
        color = registry;
    }
}
