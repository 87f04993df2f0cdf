/*
 * Holds a device's properties for both BaseDeviceProperties and DeviceProperties. Properties typed
 * as functions, such as connectivity, TalkBack, storage mount, secure id and serial number, are
 * read by calling them, so each read calls the function again; the other properties are fixed when
 * the instance is built.
 */
package cz.pridador.base.api.device.model

/**
 * The data-class equals and hashCode also include the function-typed properties, so they rely on
 * those function objects' own equality.
 */
data class Device(
    override val osVersion: String,
    override val model: String,
    override val isTalkBackEnabled: () -> Boolean,
    override val isNfcAvailable: () -> Boolean,
    override val isCameraAvailable: Boolean,
    override val name: String,
    override val manufacturer: String,
    override val platform: Platform,
    override val isOnline: () -> Boolean,
    override val isOnWifi: () -> Boolean,
    override val hashDeviceSecureId: String,
    override val languages: List<String>,
    override val brand: String,
    override val isGoogleServicesAvailable: Boolean,
    override val isExternalStorageMounted: () -> Boolean,
    override val secureId: () -> String?,
    override val serialNumber: () -> String?,
    override val isDontKeepActivitiesEnabled: Boolean,
    override val isAnimationsEnabled: Boolean,
    override val defaultBrowserPackage: String,
) : BaseDeviceProperties, DeviceProperties
