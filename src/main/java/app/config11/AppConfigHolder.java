/*
 * Builds one Koin module when the class is first loaded. RegistrySetup(23) fills it with
 * definitions, and the filled module is then published as config.
 */
package app.config11;

import org.koin.core.module.Module;
import app.setup.RegistrySetup;

public abstract class AppConfigHolder {

    public static final Module config;

    static {
        final RegistrySetup root = new RegistrySetup(23);
        final Module mappings = new Module(false);
        root.invoke(mappings);
        config = mappings;
    }
}
