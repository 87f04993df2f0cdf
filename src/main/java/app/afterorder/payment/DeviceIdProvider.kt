/*
 * Returns a device identifier, using the secure id built from the device info and falling back to
 * the app installation id when that is null.
 */
package app.afterorder.payment

import app.device.DeviceInfoProvider
import app.permission.AppProvider
import app.markers2.DeviceFingerprintProvider

class DeviceIdProvider(
    private val deviceProvider: DeviceInfoProvider,
    private val appProvider: AppProvider,
) : DeviceFingerprintProvider {
    override fun getDeviceId(): String {
        return deviceProvider.buildDevice().secureId() ?: appProvider.getApp().installationId
    }
}
