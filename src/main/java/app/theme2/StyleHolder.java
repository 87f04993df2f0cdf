package app.theme2;

import app.koin.modules.KoinModuleDefinitions;

/**
 * Registry filled once, at class load, by definitions set 9.
 */
public abstract class StyleHolder {
    public static final dh1.a_2 style;

    static {
        KoinModuleDefinitions definitions = new KoinModuleDefinitions(9);
        dh1.a_2 registry = new dh1.a_2();
        definitions.invoke(registry);
        style = registry;
    }
}
