package app.config11;

import app.mapping.MappingRegistry;
import app.setup.RegistrySetup;

public abstract class AppConfigHolder {

    public static final MappingRegistry config;

    static {
        final RegistrySetup root = new RegistrySetup(23);
        final MappingRegistry mappings = new MappingRegistry();
        // The registry is filled before it is published, so readers of config never see it half
        // set up.
        root.invoke(mappings);
        config = mappings;
    }
}
