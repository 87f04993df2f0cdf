/*
 * Reads the iosFileCacheStorageEnable flag from the scope's RemoteConfig on every invoke and
 * returns it; a RemoteConfig that is not a FeatureFlags throws ClassCastException.
 */
package app.di.modules2

import app.remoteconfig.filter.FeatureFlags
import remoteconfig.RemoteConfig
import org.koin.core.scope.Scope

class FileCacheFlagProvider(val scope: Scope) : () -> Any? {

    override fun invoke(): Any? {
        val remoteConfig = scope.get(RemoteConfig::class, null) as RemoteConfig
        return (remoteConfig as FeatureFlags).isEnabled("iosFileCacheStorageEnable")
    }
}
