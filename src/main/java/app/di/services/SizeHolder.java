package app.di.services;

import app.koin.modules.KoinModuleDefinitions;

/**
 * Registry filled once at class load by definitions set 11.
 */
public abstract class SizeHolder {
    public static final dh1.a_2 size;

    static {
        KoinModuleDefinitions definitions = new KoinModuleDefinitions(11);
        dh1.a_2 registry = new dh1.a_2();
        definitions.invoke(registry);
        size = registry;
    }
}
