/*
 * Paints one indicator pill. A gray4 rounded track fills the whole draw area. A gray9 fill of the
 * precomputed size, anchored at the top-left, covers it on the pager's target page.
 */
package app.ui.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import cz.pridador.base.style.res.model.data.ColorBaseTheme

class OnDrawBehindBackground(
    val colorTheme: ColorBaseTheme,
    val cornerRadius: CornerRadius,
    val index: Int,
    val pagerState: PagerState,
    val progressSize: Size,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawRoundRect(
            color = colorTheme.gray4,
            cornerRadius = cornerRadius,
        )
        // the progress bar is drawn only on the item of the current page
        if (index == pagerState.targetPage) {
            drawScope.drawRoundRect(
                color = colorTheme.gray9,
                size = progressSize,
                cornerRadius = cornerRadius,
            )
        }
    }
}
