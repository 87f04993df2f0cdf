package cz.pridador.base.api.device.model

/**
 * The device's description as [Device] gives it. Function-typed members are read on each call,
 * so live state such as connectivity stays current.
 */
interface BaseDeviceProperties {
    val osVersion: String
    val model: String
    val isTalkBackEnabled: () -> Boolean
    val isNfcAvailable: () -> Boolean
    val isCameraAvailable: Boolean
    val name: String
    val manufacturer: String
    val platform: Platform
    val isOnline: () -> Boolean
    val isOnWifi: () -> Boolean
    val hashDeviceSecureId: String
    val languages: List<String>
    val brand: String
    val isGoogleServicesAvailable: Boolean
    val isExternalStorageMounted: () -> Boolean
    val secureId: () -> String?
    val serialNumber: () -> String?
    val isDontKeepActivitiesEnabled: Boolean
    val isAnimationsEnabled: Boolean
    val defaultBrowserPackage: String
}
