/*
 * Holds device facts in one value. isOnWifi is a function, so Wi-Fi status is read each time it is
 * invoked, not fixed at construction.
 */
package cz.pridador.base.api.device.model

/**
 * Model containing platform specific API information.
 */
data class PlatformSpecificProperties(
    val brand: String,
    val isExternalStorageMounted: Boolean,
    val isOnWifi: () -> Boolean,
    val secureId: String?,
    val isAnimationEnabled: Boolean,
    val maxMemory: Long,
    val wifiSignalStrengthPercentage: Int,
    val bootTimeInMillis: Long,
    val serialNumber: String,
    val languages: List<String>
) {
    /**
     * Takes the first list entry, so an empty languages list throws NoSuchElementException.
     */
    val primaryLanguage: String
        get() = languages.first()
}
