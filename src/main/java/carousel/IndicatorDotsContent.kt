package carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import app.theme.color.ColorTheme

/**
 * The dots of a carousel's indicator, one a page. The dot of the current [page] is [activeDotWidth]
 * wide; while the pager moves on by a part of a page ([position] is the page as a fraction), the
 * current dot gives up [activeDotExtraWidth] of its width and the next dot takes it. A dot at either
 * end of the visible dots ([firstVisible], [lastVisible]) with more dots beyond it is drawn at half
 * size. With [autoScrollDelay] the current dot fills up as the time until the next page runs out.
 */
class IndicatorDotsContent(
    private val activeDotWidth: Dp,
    private val activeDotExtraWidth: Dp,
    private val position: Float,
    private val dotWidth: Dp,
    private val dotHeight: Dp,
    private val spacing: Dp,
    private val pageCount: Int,
    private val page: Int,
    private val firstVisible: Int,
    private val lastVisible: Int,
    private val colors: ColorTheme,
    private val pagerState: PagerState,
    private val autoScrollDelay: MutableLongState?,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.items(pageCount) { index ->
            val width = when (index) {
                page -> activeDotWidth - activeDotExtraWidth
                page + 1 -> dotWidth + activeDotExtraWidth
                else -> dotWidth
            }
            val atHiddenEdge = (index == firstVisible && firstVisible > 0) ||
                (index == lastVisible && lastVisible < pageCount - 1)
            val scale = if (atHiddenEdge) 0.5f else 1f
            val isCurrent = index == page
            Box(
                modifier = Modifier
                    .size(width * scale, dotHeight * scale)
                    .clip(CircleShape)
                    .background(if (isCurrent && autoScrollDelay == null) colors.blue500 else colors.gray5),
            ) {
                if (isCurrent && autoScrollDelay != null) {
                    val progress = 1f - autoScrollDelay.longValue.toFloat() / AutoScrollEffect.PAGE_MILLIS
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(progress.coerceIn(0f, 1f))
                            .background(colors.blue500),
                    )
                }
            }
        }
    }
}
