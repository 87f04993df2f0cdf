/*
 * Groups news settings persistence, device info, remote configuration and a nullable sources set
 * into one read-only holder.
 */
package app.routing

import app.device.DeviceInfoProvider
import config.RemoteConfiguration
import newsinfo.NewsInfoSettingsPersistence

class NewsInfoDependencies(
    val sources: Set<*>?,
    val newsInfoSettingsPersistence: NewsInfoSettingsPersistence,
    val deviceProvider: DeviceInfoProvider,
    val remoteConfiguration: RemoteConfiguration,
)
