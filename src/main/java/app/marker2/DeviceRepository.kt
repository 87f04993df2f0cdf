package app.marker2

/**
 * The device ids that DeviceInfoProvider reads once and caches: the secure id and the serial
 * number (either may be unavailable).
 */
interface DeviceRepository {
    fun getSecureId(): String?

    fun getSerialNumber(): String?
}
