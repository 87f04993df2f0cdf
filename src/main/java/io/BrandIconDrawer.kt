/*
 * Draws a brand-coloured overlay at 80% alpha across the whole draw scope and leaves the given
 * rect untouched. The class is a function object that can be passed wherever a DrawScope lambda is
 * expected.
 */
package io

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import app.theme.color.ColorTheme

class BrandIconDrawer(
    val rect: Rect,
    val colorTheme: ColorTheme,
    val variant: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Tints everything outside of the rect with the brand color
        when (variant) {
            0 ->
                with(scope) {
                    val outlinePath = Path()
                    outlinePath.addRect(rect)
                    // ClipOp.Difference limits drawing to the area outside the path, so the
                    // unbounded drawRect fills the scope minus the rect. A fresh Path is built on
                    // every call.
                    clipPath(outlinePath, ClipOp.Difference) {
                        drawRect(colorTheme.brandPrimary.copy(alpha = 0.8f))
                    }
                }
            else ->
                with(scope) {
                    val outlinePath = Path()
                    outlinePath.addRect(rect)
                    clipPath(outlinePath, ClipOp.Difference) {
                        drawRect(colorTheme.brandPrimary.copy(alpha = 0.8f))
                    }
                }
        }
    }
}
