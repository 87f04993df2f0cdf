package app.productdetail.ui

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import graphics.ShapePaths
import helpers.ComposeHelpers
import node.NodeDrawScope
import androidx.compose.runtime.State

/**
 * Draws the content, then a slanted shimmer band that moves with [progress].
 */
class ShimmerDrawLambda(
    val scale: Float,
    val progress: State<*>,
    val gradientWidth: Float
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val contentHolder = p1 as ContentDrawScope
        val drawScope = contentHolder as NodeDrawScope
        drawScope.drawContent()
        // The band is a parallelogram. Its top edge is shifted right by gradientWidth and its
        // bottom edge is shifted left by it, so the band leans.
        val path = ShapePaths.create()
        // left edge of the 120 px wide band
        val startX = (progress.value as Number).toFloat() * scale - 120f
        path.moveTo(startX + gradientWidth, 0f)
        // For example, with progress 0.5 and scale 400, startX is 80 and endX is 200, so the band
        // spans 120 px.
        val endX = 120f + startX
        path.lineTo(endX, 0f)
        val canvasScope = drawScope.canvasScope
        // the low 32 bits of the packed size hold the height
        path.lineTo(
            endX - gradientWidth,
            java.lang.Float.intBitsToFloat((canvasScope.drawContext.getSize() and 0xffffffffL).toInt())
        )
        path.lineTo(
            startX,
            java.lang.Float.intBitsToFloat((canvasScope.drawContext.getSize() and 0xffffffffL).toInt())
        )
        path.close()
        // The path is filled with HintBrush after drawContent, so the band paints over the content
        // and never under it.
        ComposeHelpers.drawPath(
            contentHolder,
            path,
            ComposeHintsKt.HintBrush,
            0f,
            null,
            9,
            28
        )
        return kotlin.Unit
    }
}
