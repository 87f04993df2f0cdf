/*
 * Pairs an optional settings provider with a required device info provider.
 */
package app.device2

import app.device.DeviceInfoProvider
import app.openapp.SettingsProvider

class DeviceSettings2(
    val settingsProvider: SettingsProvider?,
    val deviceProvider: DeviceInfoProvider,
)
