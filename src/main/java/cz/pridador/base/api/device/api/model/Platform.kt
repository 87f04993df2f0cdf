/*
 * Defines a closed set of four platforms, each pairing a numeric id with a cookie string.
 */
package cz.pridador.base.api.device.api.model

sealed class Platform(val id: Int, val cookie: String) {
    object AndroidPhone : Platform(1, "android")
    object IPhone : Platform(2, "ios")
    object AndroidTablet : Platform(3, "androidtablet")
    object IPad : Platform(4, "iostablet")
}
