package app.productdetail.ui

class ArrowBubbleShape(@JvmField val arrowX: Float) : u3.t0_2 {

    /**
     * Size packs width in the upper 32 bits and height in the lower 32 bits, each as raw float
     * bits.
     */
    override fun createOutline_Pq9zytI(size: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection, density: androidx.compose.ui.unit.Density): u3.l0_2 {
        // Arrow pointing down from the bottom edge of the bubble
        val arrowPath: androidx.compose.ui.graphics.Path = androidx.compose.ui.graphics.Path()
        val arrowHalfWidthDp = 10f
        // For example, at density 2 the 10 dp half-width becomes 20 px, giving a 40 px wide arrow
        // base.
        val arrowHalfWidth = density.X(arrowHalfWidthDp)
        val arrowX = this.arrowX
        val heightBits = (size and 0xffffffffL).toInt()
        arrowPath.d(arrowX - arrowHalfWidth, Float.fromBits(heightBits))
        val height = Float.fromBits(heightBits)
        // The tip lies 12 dp below the bottom edge, so the arrow is drawn outside the given size.
        arrowPath.c(arrowX, density.X(12f) + height)
        arrowPath.c(density.X(arrowHalfWidthDp) + arrowX, Float.fromBits(heightBits))
        arrowPath.a()
        val cornerRadius = density.X(16f)
        val bubblePath: androidx.compose.ui.graphics.Path = androidx.compose.ui.graphics.Path()
        val width = Float.fromBits((size shr 32).toInt())
        val bubbleHeight = Float.fromBits(heightBits)
        // Each corner radius packs the same value as x and y bits, giving circular 16 dp corners.
        val topLeftRadius =
            (cornerRadius.toRawBits().toLong() shl 32) or (cornerRadius.toRawBits().toLong() and 0xffffffffL)
        val topRightRadius =
            (cornerRadius.toRawBits().toLong() shl 32) or (cornerRadius.toRawBits().toLong() and 0xffffffffL)
        val bottomRightRadius =
            (cornerRadius.toRawBits().toLong() shl 32) or (cornerRadius.toRawBits().toLong() and 0xffffffffL)
        val bottomLeftRadius =
            (cornerRadius.toRawBits().toLong() shl 32) or (0xffffffffL and cornerRadius.toRawBits().toLong())
        q.d_2.g(
            bubblePath,
            t3.d_2(0.0f, 0.0f, width, bubbleHeight, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
        )
        // The arrow triangle is joined to the rounded rectangle into a single outline path.
        bubblePath.e(bubblePath, arrowPath, 2)
        return u3.i0_2(bubblePath)
    }
}
