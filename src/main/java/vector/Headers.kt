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

    /**
     * The icon files' (InsertDriveFileIcons, LocationOnIcons) name for [curveToRelative]: their data
     * only meets its outlines with offsets from the current point. Unlike PathBuilder.curveTo, which
     * takes absolute points.
     */
    fun curveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): Headers =
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)

    /** The icon files' name for [lineToRelative]. */
    fun relativeLineTo(dx: Float, dy: Float): Headers = lineToRelative(dx, dy)

    /**
     * Cubic curve through absolute points (PathBuilder.curveTo); LocationOnIcons' name for it.
     * From (12, 2) with (8.13, 2, 5, 5.13, 5, 9) it is the pin's left quarter circle of radius 7
     * (3.87 = 7 x 0.552), and the next relative curve starts at (5, 9) to reach the tip at (12, 22).
     */
    fun arcTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): Headers =
        add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))

    /**
     * LocationOnIcons' name for [reflectiveCurveToRelative]: the pin's right side mirrors its left,
     * and the inner loop is "a circle of radius 2.5" (1.38 = 2.5 x 0.552), which only the mirrored
     * cubic control point gives.
     */
    fun relativeQuadTo(dx2: Float, dy2: Float, dx3: Float, dy3: Float): Headers =
        reflectiveCurveToRelative(dx2, dy2, dx3, dy3)

    private fun add(node: PathNode): Headers {
        nodes.add(node)
        return this
    }
}
