package app.ui.components

import androidx.compose.runtime.internal.ComposableLambda as g_2
import androidx.compose.runtime.Composer as h_2
import androidx.compose.ui.Modifier.Companion as o_2
import androidx.compose.foundation.layout.ColumnScope as d0_2
import androidx.compose.foundation.layout.padding
import app.cart.collect.xa_2
import androidx.compose.runtime.Composer as l
import androidx.compose.runtime.Composer as p_2
import androidx.compose.ui.unit.dp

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
        if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            // BOTTOM pads below, TOP pads above, any other position gets no vertical padding.
            val bottom = if (position == DropdownPosition.BOTTOM) padding else 0f
            val top = if (position != DropdownPosition.TOP) 0f else padding
            val modifier = o_2.padding(top = top.dp, bottom = bottom.dp)
            // The content lambda is wrapped with a fixed key so it keeps its identity across
            // recompositions.
            val surfaceContent = androidx.compose.runtime.internal.composableLambda(
                composerImpl,
                -1525545637, true,
                { inner: l, innerFlags: Int -> content.invoke(inner, innerFlags) }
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
            composerImpl.skipToGroupEnd()
        }
    }
}
