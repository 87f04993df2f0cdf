/*
 * Holds one immutable snapshot of device facts (OS and hardware, memory, connectivity,
 * accessibility settings, identifiers and locales), plus a primary locale derived from the locale
 * list.
 */
package cz.pridador.base.api.device.api.model

data class Device(
    val osVersion: String,
    val sdkVersion: Int,
    val model: String,
    val name: String,
    val manufacturer: String,
    val brand: String,
    val platform: Platform,
    val isExternalStorageMounted: Boolean,
    val memoryClass: Int,
    val maxMemory: Long,
    val isNfcAvailable: Boolean,
    val isCameraAvailable: Boolean,
    val isOnline: Boolean,
    val isOnWifi: Boolean,
    val secureId: String,
    val isTalkBackEnabled: Boolean,
    val isAnimationEnabled: Boolean,
    val isGoogleServicesAvailable: Boolean,
    val locales: List<String>,
    val wifiSignalStrengthPercentage: Int,
    val bootTimeInMillis: Long,
    val serialNumber: String
) {
    /**
     * Reads the first entry of locales, so ["cs-CZ", "en-US"] gives "cs-CZ"; an empty list throws
     * NoSuchElementException.
     */
    val primaryLocale: String
        get() = locales.first()
}
