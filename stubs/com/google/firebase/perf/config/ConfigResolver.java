// Stand-in for Firebase Performance Monitoring (timing reports sent to an outside service; the registry does not serve it).
// Its settings resolver: one shared instance that holds nothing, handed out by the module's provider.
package com.google.firebase.perf.config;

public final class ConfigResolver {
    private static final ConfigResolver INSTANCE = new ConfigResolver();

    private ConfigResolver() {}

    public static ConfigResolver getInstance() {
        return INSTANCE;
    }
}
