package carousel

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scrolls the row of indicator dots so that the dot of the current [page] keeps [edgeDots] dots
 * between itself and either end of the visible dots ([firstVisible] to [lastVisible]), as far as
 * the row reaches. One dot and its gap are [dotWidth] + [spacing] wide; the row shows about
 * [visibleDots] dots.
 */
class IndicatorScrollEffect(
    private val scope: CoroutineScope,
    private val firstVisible: Int,
    private val lastVisible: Int,
    private val listState: LazyListState,
    private val page: Int,
    private val pageCount: Int,
    private val density: Density,
    private val dotWidth: Dp,
    private val spacing: Dp,
    private val visibleDots: Int,
    private val edgeDots: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(effectScope: CoroutineScope) {
        val lastFirst = (pageCount - visibleDots).coerceAtLeast(0)
        val first = when {
            page - firstVisible < edgeDots -> page - edgeDots
            lastVisible - page < edgeDots -> page + edgeDots - (visibleDots - 1)
            else -> firstVisible
        }.coerceIn(0, lastFirst)
        if (first != firstVisible) {
            val distance = (first - firstVisible) * with(density) { (dotWidth + spacing).toPx() }
            scope.launch { listState.animateScrollBy(distance) }
        }
    }
}
