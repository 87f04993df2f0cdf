/*
 * Bundles a remote configuration with a map of values keyed by RemoteConfigKey.
 */
package app.subscription2

import remoteconfig.RemoteConfig

internal class RemoteConfigHolder(
    val remoteConfiguration: RemoteConfig,
    val values: Map<RemoteConfigKey, Any>
)
