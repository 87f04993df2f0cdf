package configflow

import kotlinx.coroutines.flow.Flow
import remoteconfig.RemoteConfig

/**
 * Flows of remote config values, for callers that hold the config as a plain [RemoteConfig].
 */
object RemoteConfigFlows {

    /** The text value of [key] now and after each fetch that changes it. */
    fun observe(remoteConfig: RemoteConfig, key: String): Flow<String> = remoteConfig.observeString(key)
}
