/*
 * Wraps a RemoteConfig as a ComposableRenderer and adds no members of its own.
 */
package remoteconfig2

import remoteconfig.RemoteConfig

class RemoteConfigProvider(
    val remoteConfig: RemoteConfig
): ComposableRenderer {

}
