package app.ui.components

import h3.g_2
import h3.h_2
import n3.o_2
import app.ui3.d0_2
import app.ui3.m_2
import app.cart.collect.xa_2
import app.common4.l
import app.common4.p_2

/**
 * Surface for a dropdown, padded only on the side facing its position.
 */
class DropdownCardSurface(val position: DropdownPosition, val padding: Float, val backgroundColor: Long, val content: g_2) :
    (d0_2, l, Int) -> Unit {
    override fun invoke(
        context: d0_2,
        composer: l,
        flags: Int
    ) {
        val composerImpl = composer as p_2
        if (composerImpl.S(flags and 1, (flags and 0x11) != 16)) {
            // BOTTOM pads below, TOP pads above, any other position gets no vertical padding.
            val bottom = if (position == DropdownPosition.BOTTOM) padding else 0f
            val top = if (position != DropdownPosition.TOP) 0f else padding
            val modifier = m_2.z(
                o_2.a,
                0f,
                top,
                0f,
                bottom,
                5
            )
            // The content lambda is wrapped with a fixed key so it keeps its identity across
            // recompositions.
            val surfaceContent = h_2.e(
                -1525545637,
                { inner: l, innerFlags: Int -> content.invoke(inner, innerFlags) },
                composerImpl
            )
            xa_2.a(
                modifier,
                null,
                backgroundColor,
                0L,
                0f,
                0f,
                null,
                surfaceContent,
                composerImpl,
                12582912,
                122
            )
        } else {
            composerImpl.V()
        }
    }
}
