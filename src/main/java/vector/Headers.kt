package vector

import androidx.compose.ui.graphics.vector.PathNode

/**
 * Java-callable path builder for icon vectors: each call appends one PathNode to [nodes], which
 * VectorBuilder.addPath then draws. Callers pass 0 as [flags]; no flag changes the behaviour.
 */
class Headers(@Suppress("UNUSED_PARAMETER") flags: Int) {
    @JvmField
    val nodes: ArrayList<PathNode> = ArrayList()

    fun moveTo(x: Float, y: Float): Headers = add(PathNode.MoveTo(x, y))

    fun lineTo(x: Float, y: Float): Headers = add(PathNode.LineTo(x, y))

    fun lineToRelative(dx: Float, dy: Float): Headers = add(PathNode.RelativeLineTo(dx, dy))

    fun horizontalLineTo(x: Float): Headers = add(PathNode.HorizontalTo(x))

    fun horizontalLineToRelative(dx: Float): Headers = add(PathNode.RelativeHorizontalTo(dx))

    fun verticalLineTo(y: Float): Headers = add(PathNode.VerticalTo(y))

    fun verticalLineToRelative(dy: Float): Headers = add(PathNode.RelativeVerticalTo(dy))

    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): Headers =
        add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))

    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float): Headers =
        add(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2))

    fun close(): Headers = add(PathNode.Close)

    private fun add(node: PathNode): Headers {
        nodes.add(node)
        return this
    }
}
