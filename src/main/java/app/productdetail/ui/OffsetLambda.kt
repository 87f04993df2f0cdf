/*
 * The public constructor that is called fixes the mode. The two-state constructor gives mode 0,
 * and the one taking a panel state and an animation value gives mode 1, with the animation value
 * read as the scale. Sizes and offsets travel as packed Longs, with the first coordinate in the
 * high 32 bits.
 */
package app.productdetail.ui

import animation.AnimationValue
import geometry.SizeValue
import material.PanelState
import androidx.compose.runtime.State
import unit.PackedOffset

/**
 * Mode 0: offset that is the target offset while the source state is true, else zero.
 * Mode 1: stores the incoming size scaled by the source state when it differs from the stored one.
 */
class OffsetLambda private constructor(
    val mode: Int,
    val sourceState: State<*>,
    val targetState: State<Any?>
) : Function1<Any?, Any?> {

    constructor(panelState: PanelState, scale: AnimationValue<*>, targetState: State<Any?>) :
        this(1, scale, targetState)

    constructor(sourceState: State<*>, targetState: State<Any?>) :
        this(0, sourceState, targetState)

    override fun invoke(noise: Any?): Any? {
        when (mode) {
            0 -> {
                // A packed value of 0L is the zero offset, returned whenever the Boolean state is
                // false.
                val offset = if (!(sourceState.value as Boolean)) 0L else (targetState.value as PackedOffset).packedValue
                return PackedOffset(offset)
            }
            else -> {
                val size = noise as SizeValue
                val scale = (sourceState.value as Number).toFloat()
                // Width is read from the high 32 bits and height from the low 32 bits, each as
                // float bits. A size of 100x50 at scale 0.5 gives 50x25.
                val width = java.lang.Float.intBitsToFloat((size.packedValue shr 32).toInt()) * scale
                val height = java.lang.Float.intBitsToFloat((size.packedValue and 0xFFFFFFFFL).toInt()) * scale
                val target = targetState
                // The target is written only when a dimension differs, so repeated calls with the
                // same scaled size leave it untouched.
                if (java.lang.Float.intBitsToFloat(((target.value as SizeValue).packedValue shr 32).toInt()) != width ||
                    java.lang.Float.intBitsToFloat(((target.value as SizeValue).packedValue and 0xFFFFFFFFL).toInt()) != height
                ) {
                    val packed = (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(height).toLong() and 0xFFFFFFFFL)
                    (target as androidx.compose.runtime.MutableState<Any?>).value = SizeValue(packed)
                }
                return kotlin.Unit
            }
        }
    }
}
