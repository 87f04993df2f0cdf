/*
 * Builds one Koin Module when the class is first loaded, by letting a RegistryInitializer created
 * with argument 25 fill a fresh Module.
 */
package app.settings5;

import org.koin.core.module.Module;

import setup.RegistryInitializer;

public abstract class SharedSettings {
    public static final Module settings;

    static {
        RegistryInitializer init = new RegistryInitializer(25);
        Module registry = new Module(false);
        init.invoke(registry);
        settings = registry;
    }
}
