package carousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * The two effects that turn the pages of an auto-scrolling carousel (see
 * app.common.util.ErrorHandler.AutoScrollPager). [autoScrollDelay] holds the time left until the
 * next page, in milliseconds; the dots indicator reads it to show the progress.
 * Kind 0 counts the time down frame by frame while nobody scrolls the pager and, once it runs out,
 * turns to the next page (after the last page, back to the first). Kind 1 starts the wait anew
 * each time another page becomes current, by hand or by kind 0.
 */
class AutoScrollEffect(
    private val pageCount: Int,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val autoScrollDelay: MutableLongState,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(effectScope: CoroutineScope) {
        when (kind) {
            0 -> {
                // A single page has nowhere to turn to.
                if (pageCount <= 1) return
                var lastFrame = withFrameMillis { it }
                while (effectScope.isActive) {
                    val frame = withFrameMillis { it }
                    if (!pagerState.isScrollInProgress) {
                        autoScrollDelay.longValue -= frame - lastFrame
                    }
                    lastFrame = frame
                    if (autoScrollDelay.longValue <= 0L) {
                        autoScrollDelay.longValue = PAGE_MILLIS
                        pagerState.animateScrollToPage((pagerState.currentPage + 1) % pageCount)
                    }
                }
            }
            else -> snapshotFlow { pagerState.currentPage }.collect {
                autoScrollDelay.longValue = PAGE_MILLIS
            }
        }
    }

    companion object {
        /** How long a page stays before the next one, the wait AutoScrollPager starts with. */
        const val PAGE_MILLIS = 4000L
    }
}
