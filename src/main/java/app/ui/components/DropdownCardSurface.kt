/*
 * Draws a dropdown card as a surface with the given background colour, padded on one side only.
 * The class is the composable body for a column scope. On each call it either wraps the content in
 * a padded surface or skips the group when the change flags allow.
 */
package app.ui.components

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import app.cart.collect.SurfaceCalls
import androidx.compose.ui.unit.dp

class DropdownCardSurface(val position: DropdownPosition, val padding: Float, val backgroundColor: Long, val content: ComposableLambda) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        context: ColumnScope,
        composer: Composer,
        flags: Int
    ) {
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            // Only one side is ever padded. For example, TOP with padding 8 gives top 8.dp and
            // bottom 0.dp, BOTTOM gives the reverse, and any other position leaves both at 0.
            val bottom = if (position == DropdownPosition.BOTTOM) padding else 0f
            val top = if (position != DropdownPosition.TOP) 0f else padding
            val modifier = Modifier.padding(top = top.dp, bottom = bottom.dp)
            val surfaceContent = androidx.compose.runtime.internal.composableLambda(
                composer,
                -1525545637, true,
                { inner: Composer, innerFlags: Int -> content.invoke(inner, innerFlags) }
            )
            SurfaceCalls.Surface(
                modifier,
                null,
                backgroundColor,
                0L,
                0f,
                0f,
                null,
                surfaceContent,
                composer,
                12582912,
                122
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
