/*
 * Three callbacks share one FloatHolder. Mode 0 stores half of a measured width, mode 1 applies
 * the stored value as a layer's Y translation, and any other mode stores the height of the layout
 * coordinates. The translation always uses whatever value a writer stored last.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.productdetail.ui

import graphics.LayerScope
import layoutcoords.Coordinates
import runtime.FloatHolder
import sizeconv.SizeConversions
import androidx.compose.ui.unit.IntSize

class WidthSyncLambda(
    val animatedValue: FloatHolder,
    val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // the high 32 bits of the packed size hold the width
                val half = ((p1 as IntSize).packedValue shr 32).toInt() / 2f
                animatedValue.setFloatValue(half)
            }
            1 -> {
                (p1 as LayerScope).setTranslationY(animatedValue.getFloatValue())
            }
            else -> {
                val coordinates = p1 as Coordinates
                val height = java.lang.Float.intBitsToFloat(
                    (SizeConversions.toSize(coordinates.getSize()) and 0xffffffffL).toInt()
                )
                animatedValue.setFloatValue(height)
            }
        }
        return kotlin.Unit
    }
}
