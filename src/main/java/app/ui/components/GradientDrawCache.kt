/*
 * Computes the width of a pill's progress fill once per cache build. It then returns a draw step
 * that paints the track and the fill behind the content. When progress is null, the fill uses the
 * fixed width converted to pixels. Otherwise it scales between the drawn width and minWidth.
 */
package app.ui.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import cz.pridador.base.style.res.model.data.ColorBaseTheme

class GradientDrawCache(
    val progress: MutableIntState?,
    val width: Dp,
    val minWidth: Dp,
    val colorTheme: ColorBaseTheme,
    val index: Int,
    val pagerState: PagerState,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(drawScope: CacheDrawScope): DrawResult {
        // The corner radius is a fixed 50 pixels, whatever Dp values the pill was given.
        val cornerRadius = CornerRadius(50f, 50f)
        val progressWidth = if (progress == null) {
            drawScope.density * width.value
        } else {
            // shrinks from the full width towards the minimum width as the progress value grows to 4000
            val minWidthPx = drawScope.density * minWidth.value
            (drawScope.size.width - minWidthPx) * (1 - progress.intValue / 4000f) + minWidthPx
        }
        // The fill keeps the full pill height. Only its width varies.
        val progressSize = Size(progressWidth, drawScope.size.height)
        return drawScope.onDrawBehind(
            OnDrawBehindBackground(
                colorTheme = colorTheme,
                cornerRadius = cornerRadius,
                index = index,
                pagerState = pagerState,
                progressSize = progressSize,
            )
        )
    }
}
