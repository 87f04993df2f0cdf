/*
 * Converts the dp settings to pixels with the draw scope density, then passes the tick x
 * positions, half length, color and gap size to TickMarksPainter through drawScope.a.
 */
package app.comparison

/**
 * Builds the cached drawing of tick marks placed at evenly spaced positions across the width.
 */
class TickMarksDrawer(
    @JvmField val lengthDp: Float,
    @JvmField val gapDp: Float,
    @JvmField val segments: Int,
    @JvmField val color: Long,
) : (r3.d_2) -> Any {

    override fun invoke(drawScope: r3.d_2): Any {
        val tickLength = drawScope.density * lengthDp
        val halfLength = tickLength / 2f
        val gapSize = drawScope.density * gapDp
        val halfGap = gapSize / 2f
        // Counts below 2 are raised to 2, which gives one tick. With 4 segments, ticks sit at 1/4,
        // 2/4 and 3/4 of the float in the upper 32 bits of drawScope.a.d(), each minus half the
        // gap.
        val segmentCount = segments.coerceAtLeast(2)

        val xPositions = (1 until segmentCount).map { i ->
            Float.fromBits((drawScope.a.d() shr 32).toInt()) * (i.toFloat() / segmentCount) - halfGap
        }

        return drawScope.a(
            TickMarksPainter(
                xPositions,
                halfLength,
                color,
                gapSize,
            )
        )
    }
}
