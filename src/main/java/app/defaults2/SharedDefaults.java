/*
 * Builds one Koin Module when the class is first loaded, by letting a RegistryInitializer created
 * with argument 26 fill a fresh Module.
 */
package app.defaults2;

import org.koin.core.module.Module;

import setup.RegistryInitializer;

public abstract class SharedDefaults {
    public static final Module defaults;

    static {
        RegistryInitializer init = new RegistryInitializer(26);
        Module registry = new Module(false);
        init.invoke(registry);
        defaults = registry;
    }
}
