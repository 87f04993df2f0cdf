// Stand-in for Firebase Performance Monitoring (timing reports sent to an outside service; the registry does not serve it).
// Its settings reader: one shared instance that holds nothing.
package com.google.firebase.perf.config;

public final class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    private RemoteConfigManager() {}

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }
}
