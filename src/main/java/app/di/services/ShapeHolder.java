package app.di.services;

import app.koin.modules.KoinModuleDefinitions;

/**
 * Registry filled once at class load by definitions set 12.
 */
public abstract class ShapeHolder {
    public static final dh1.a_2 shape;

    static {
        KoinModuleDefinitions definitions = new KoinModuleDefinitions(12);
        dh1.a_2 registry = new dh1.a_2();
        definitions.invoke(registry);
        shape = registry;
    }
}
