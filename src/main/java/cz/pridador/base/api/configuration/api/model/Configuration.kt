/*
 * Bundles the screen's width, height, orientation, size class, dark mode and optional font and
 * display scaling into one immutable value.
 */
package cz.pridador.base.api.configuration.api.model

data class Configuration(
    val width: ScreenSize,
    val height: ScreenSize,
    val orientation: ScreenOrientation,
    val isLargeScreen: Boolean,
    val isSystemInDarkMode: Boolean,
    val fontScale: Float?,
    val displayScale: Float?,
    val boldFont: Boolean?
)
