/*
 * Holds a rectangle as four float edges: left, top, right and bottom.
 */
package cz.pridador.base.lib.vision.model.data

data class BarcodeOverlay(
    val left: Float, val top: Float, val right: Float, val bottom: Float
)
