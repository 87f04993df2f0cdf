/*
 * Holds a single nullable string, hashDeviceSecureId, as a data class.
 */
package cz.pridador.base.api.device.model

data class DeviceSettings(
    val hashDeviceSecureId: String?
)
