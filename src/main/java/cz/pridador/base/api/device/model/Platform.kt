/*
 * Defines four fixed platforms, each pairing an id, eshopPlatformValue, cookie and display name.
 */
package cz.pridador.base.api.device.model

sealed class Platform(
    val id: Int,
    val eshopPlatformValue: Int,
    val cookie: String,
    val name: String
) {

    data object AndroidPhone : Platform(1, 2, "android", "Android")

    data object IPhone : Platform(2, 3, "ios", "iOS")

    /**
     * Shares the name "Android" with AndroidPhone, so only the other fields tell them apart.
     */
    data object AndroidTablet : Platform(3, 5, "androidtablet", "Android")

    data object IPad : Platform(4, 6, "iostablet", "iOS")
}
