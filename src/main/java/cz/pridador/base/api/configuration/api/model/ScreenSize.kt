/*
 * Holds one screen length both as a pixel count and in dp.
 */
package cz.pridador.base.api.configuration.api.model

data class ScreenSize(
    val px: Int,
    val dp: Float
)
