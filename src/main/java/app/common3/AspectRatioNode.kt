/*
 * Layout modifier node that measures its single child at a size matching the ratioWidth to
 * ratioHeight proportion. The four intrinsic overrides pass the node and their arguments straight
 * to n1.a_2. f fits the ratio into the incoming constraints, measures the child at one width and
 * one height, and places it through w.m.
 */
package app.common3

import l4.t0_2
import l4.v0_2
import l4.w0_2
import androidx.compose.ui.Modifier.Node
import layout.measure.p0_2
import layout.measure.y_2

class AspectRatioNode : Node(), y_2 {
    /**
     * Width part of the ratio, to be set together with ratioHeight before measuring, since f
     * divides by each of them.
     */
    @JvmField
    var ratioWidth: Int = 0

    @JvmField
    var ratioHeight: Int = 0

    override fun a(
        p0: p0_2,
        p1: t0_2,
        p2: Int
    ): Int {
        return n1.a_2.c(this, p0, p1, p2)
    }

    override fun b(
        p0: p0_2,
        p1: t0_2,
        p2: Int
    ): Int {
        return n1.a_2.d(this, p0, p1, p2)
    }

    override fun c(
        p0: p0_2,
        p1: t0_2,
        p2: Int
    ): Int {
        return n1.a_2.b(this, p0, p1, p2)
    }

    override fun e(
        p0: p0_2,
        p1: t0_2,
        p2: Int
    ): Int {
        return n1.a_2.e(this, p0, p1, p2)
    }

    override fun f(
        w: w0_2,
        measurable: t0_2,
        j: Long,
    ): v0_2 {
        // If youre not in a restricted width or height we can change
        // the size to apply the aspect ratio
        // The constrained size holds the width in the upper 32 bits and the height in the lower 32 bits
        val size = l5.b_2.d(
            j, me1.a_2.K(
                ratioWidth, ratioHeight
            )
        )

        // When only the height is unbounded, the width is kept and the height is recomputed from
        // the ratio. When only the width is unbounded, the reverse happens. Otherwise the fitted
        // size from l5.b_2.d is used as it is.
        val placeable = measurable.v(
            if (androidx.compose.ui.unit.Constraints(j).maxHeight == Int.MAX_VALUE && androidx.compose.ui.unit.Constraints(j).maxWidth != Int.MAX_VALUE) {
                val width = (size shr 32).toInt()
                // Integer division truncates: a 16:9 ratio with width 320 gives 9 * 320 / 16 =
                // 180, while width 100 gives 56.
                val height = ratioHeight * width / ratioWidth
                l5.b_2.a(
                    width, width,
                    height, height
                )
            } else if (androidx.compose.ui.unit.Constraints(j).maxWidth == Int.MAX_VALUE && androidx.compose.ui.unit.Constraints(j).maxHeight != Int.MAX_VALUE) {
                val height = (size and 0xffffffffL).toInt()
                val width = ratioWidth * height / ratioHeight
                l5.b_2.a(
                    width, width,
                    height, height
                )
            } else {
                val width = (size shr 32).toInt()
                val height = (size and 0xffffffffL).toInt()
                l5.b_2.a(width, width, height, height)
            },
        )

        return w.m(placeable.a, placeable.b, emptyMap(), i1.w0_2(placeable, 3))
    }
}
