/*
 * Draws one of two canvas pictures from values captured when the object is built: the list
 * constructor fixes kind 0 and the animation-state constructor fixes kind 1. invoke casts its
 * argument to a DrawScope and reads the canvas width and height from the high and low halves of
 * size.packedValue. Kind 0 strokes one line per stored position, while kind 1 draws a ring whose
 * radius and alpha follow the state's current value, plus a filled circle.
 */
package app.comparison

import android.graphics.DashPathEffect
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Draw lambda whose behaviour is chosen by [kind]:
 * 0 draws dashed vertical lines at the given x positions,
 * 1 draws a pulsing ring around a filled circle in the centre.
 */
class CanvasDrawLambda : (Any?) -> Any? {

    @JvmField val kind: Int
    /**
     * Dash and gap length for kind 0; radius multiplier for kind 1.
     */
    @JvmField val factor: Float
    /**
     * Holds the x-position list for kind 0 or the animation state for kind 1, not a colour; invoke
     * casts it back to match.
     */
    @JvmField val color: Any?
    @JvmField val source: Long
    /**
     * Line stroke width for kind 0; radius of the filled inner circle for kind 1.
     */
    @JvmField val width: Float

    constructor(
        borderThickness: Float,
        borderColor: InfiniteTransition.TransitionAnimationState<*, *>,
        borderRadisu: Long,
        centerOffset: Float,
    ) {
        this.kind = 1
        this.factor = borderThickness
        this.color = borderColor
        this.source = borderRadisu
        this.width = centerOffset
    }

    constructor(
        colors: ArrayList<*>,
        animationProgress: Float,
        centerOffset: Long,
        canvasWidth: Float,
    ) {
        this.kind = 0
        this.color = colors
        this.factor = animationProgress
        this.source = centerOffset
        this.width = canvasWidth
    }

    override fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val positions = color as ArrayList<*>
                val drawScope = receiver as androidx.compose.ui.graphics.drawscope.DrawScope
                val size = positions.size
                for (index in 0 until size) {
                    val x = (positions[index] as Number).toFloat()
                    // Offsets are packed as two float bit patterns: x in the high half, y in the low half
                    val start = (x.toRawBits().toLong() shl 32) or
                        (0.0f.toRawBits().toLong() and 0xffffffffL)
                    // Lines run from y 0 to the full height: on a 300 by 200 canvas, x 40 gives a
                    // line from (40, 0) to (40, 200).
                    val height = Float.fromBits((drawScope.size.packedValue and 0xffffffffL).toInt())
                    val end = (height.toRawBits().toLong() and 0xffffffffL) or
                        (x.toRawBits().toLong() shl 32)
                    // Equal on and off lengths, so factor 10 yields 10 px dashes with 10 px gaps;
                    // a fresh effect is built for each line.
                    val intervals = floatArrayOf(factor, factor)
                    val pathEffect = DashPathEffect(intervals, 0.0f).toComposePathEffect()
                    drawScope.drawLine(Color(source.toULong()), Offset(start), Offset(end), width, pathEffect = pathEffect)
                }
            }

            else -> {
                val progress = color as androidx.compose.runtime.State<*>
                val drawScope = receiver as androidx.compose.ui.graphics.drawscope.DrawScope
                // Radius grows linearly with the state: value 0.5 and factor 40 give 20 px.
                val priceOfTheDate = (progress.value as Number).toFloat() * factor
                // Alpha falls as the ring grows: value 0 gives 0.8, value 1 gives 0.
                val borderAlpha = (1.0f - (progress.value as Number).toFloat()) * 0.8f
                val stroke = Stroke(with(drawScope) { 4f.dp.toPx() })
                val canvasWidth = Float.fromBits((drawScope.size.packedValue shr 32).toInt())
                val half = 2f
                val centerY = Float.fromBits((drawScope.size.packedValue and 0xffffffffL).toInt()) / half
                // Centre packed as (width / 2, height / 2), e.g. (150, 100) for 300 by 200.
                val center = ((canvasWidth / half).toRawBits().toLong() shl 32) or
                    (centerY.toRawBits().toLong() and 0xffffffffL)
                drawScope.drawCircle(Color(source.toULong()), priceOfTheDate, Offset(center), borderAlpha, stroke)

                val innerX = Float.fromBits((drawScope.size.packedValue shr 32).toInt()) / half
                val innerY = Float.fromBits((drawScope.size.packedValue and 0xffffffffL).toInt()) / half
                val innerCenter = (innerX.toRawBits().toLong() shl 32) or
                    (0xffffffffL and innerY.toRawBits().toLong())
                // Filled circle at the same centre with radius width, default alpha and fill
                // style.
                drawScope.drawCircle(Color(source.toULong()), width, Offset(innerCenter))
            }
        }
        return Unit
    }
}
