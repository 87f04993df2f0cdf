/*
 * Packs several small lambdas into one Function1 whose branch is picked by kind. Each branch casts
 * the untyped receiver to the scope it needs and uses color, so pairing a kind with the wrong
 * receiver fails with ClassCastException. Most branches hand color to a drawing call on a draw or
 * cache scope. Kind 1 reuses color as a packed position for a semantics property, and the final
 * branch returns a Boolean that treats color as a strict upper bound.
 */
package app.ui.content

import android.graphics.DashPathEffect

import cz.pridador.base.android.order.ui.compose.drawColored

class ColorDrawFunction(
    val color: Long,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Always yields kind 8, which reaches the else branch; source is not stored.
     */
    constructor(source: tb1.d_2?, color: Long) : this(color, 8)

    override fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            val cacheScope = receiver as r3.d_2
            // Width sits in the high 32 bits of the packed size, so a 48-pixel-wide size gives a
            // radius of 24.
            val radius = Float.fromBits((cacheScope.a.d() shr 32).toInt()) / 2.0f
            val handleImage = l2.z0_2.q(cacheScope, radius)
            val colorFilter = app.cart.collect.FoundationCalls.tint(color, 5)
            cacheScope.b(a2.d_2(radius, handleImage, colorFilter, 0))
        }

        1 -> {
            val semantics = receiver as androidx.compose.ui.semantics.SemanticsPropertyReceiver
            val key = l2.q0_2.c
            val handle = a2.n1_2.Cursor
            val anchor = l2.o0_2.Middle
            // Here color carries a packed position value rather than a color.
            val position = color
            semantics.b(key, l2.p0_2(handle, position, anchor, true))
            Unit
        }

        2 -> {
            val drawScope = receiver as androidx.compose.ui.graphics.drawscope.DrawScope
            q.d_2.w(drawScope, color, 0L, 0L, 0.0f, null, 126)
            Unit
        }

        3 -> {
            val contentScope = receiver as w3.c_2
            val node = contentScope as n4.i0_2
            node.a()
            val drawScope = node.a
            val height = Float.fromBits((drawScope.b.w() and 0xffffffffL).toInt())
            // Offsets are packed as x in the high and y in the low 32 bits
            val start = (0.0f.toRawBits().toLong() shl 32) or
                (height.toRawBits().toLong() and 0xffffffffL)
            // The end is (width, 0), so for a 100 by 40 size the line runs from (0, 40) to (100,
            // 0), corner to corner.
            val end = (Float.fromBits((drawScope.b.w() shr 32).toInt()).toRawBits().toLong() shl 32) or
                (0.0f.toRawBits().toLong() and 0xffffffffL)
            q.d_2.s(contentScope, color, start, end, 0.0f, 0, null, 504)
            Unit
        }

        4 -> {
            val drawScope = receiver as androidx.compose.ui.graphics.drawscope.DrawScope
            drawScope.b0().t()
            val effect = DashPathEffect(floatArrayOf(2.0f, 2.0f), 0.0f)
            val dashEffect = u3.l(effect)
            val height = Float.fromBits((drawScope.d() and 0xffffffffL).toInt())
            val start = (0.0f.toRawBits().toLong() shl 32) or
                (height.toRawBits().toLong() and 0xffffffffL)
            val width = Float.fromBits((drawScope.d() shr 32).toInt())
            val bottom = Float.fromBits((drawScope.d() and 0xffffffffL).toInt())
            // bottom equals height, so the 2-on, 2-off dashed line runs along the bottom edge, for
            // example from (0, 40) to (100, 40).
            val end = (width.toRawBits().toLong() shl 32) or
                (0xffffffffL and bottom.toRawBits().toLong())
            q.d_2.s(drawScope, color, start, end, 0.0f, 0, dashEffect, 472)
            Unit
        }

        5 -> {
            val drawScope = receiver as androidx.compose.ui.graphics.drawscope.DrawScope
            q.d_2.p(drawScope, color, 0.0f, 0L, 0.0f, null, 0, 126)
            Unit
        }

        6 -> {
            val cacheScope = receiver as r3.d_2
            // With density 2, size is 22 and top is about 7.33. A height of 100 puts bottom at
            // about 92.67, giving a closed triangle from the tip (0, 22) to two points on the x =
            // 22 edge.
            val size = cacheScope.density * 11
            val top = size / 3
            val bottom = Float.fromBits((0xffffffffL and cacheScope.a.d()).toInt()) - top
            val path = androidx.compose.ui.graphics.Path()
            path.d(0.0f, size)
            path.c(size, top)
            path.c(size, bottom)
            path.a()
            cacheScope.a(cq.m_2(path, color, 0))
        }

        7 -> drawColored(color, receiver as androidx.compose.ui.graphics.drawscope.DrawScope)

        else -> {
            val entry = receiver as tb1.a_2
            val value = tb1.d_2.b(entry.a, entry.b)
            // A null lookup gives false; otherwise the result is true only when the value is
            // strictly below color.
            value != null && value < color
        }
    }
}
