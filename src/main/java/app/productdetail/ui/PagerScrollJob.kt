@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.productdetail.ui

import app.preconditions.Preconditions
import androidx.compose.foundation.pager.PagerState

/**
 * Runs one scroll request on the pager; caseIndex picks the mode, and any value other than 0 or 1
 * falls back to an animated scroll.
 */
class PagerScrollJob(
    private val pagerState: PagerState,
    private val page: Int,
    private val caseIndex: Int
) {
    suspend fun run() {
        when (caseIndex) {
            0 -> this.pagerState.scrollToPage(this.page)
            1 -> {
                // Snapping needs the measured layout, so this waits for it before the page is
                // clamped to the page range and snapped to.
                this.pagerState.awaitLayoutModifier.waitForFirstLayout()
                // The offset fraction is fixed at zero, so the range check always passes
                val pageOffsetFraction = 0.0
                if (!(-0.5 <= pageOffsetFraction) || !(pageOffsetFraction <= 0.5)) {
                    Preconditions.throwIllegalArgument("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
                }
                this.pagerState.snapToItem(
                    if (this.pagerState.pageCount > 0) this.page.coerceIn(0, this.pagerState.pageCount - 1) else 0,
                    0.0f,
                    true
                )
            }
            2 -> this.pagerState.animateScrollToPage(this.page)
            else -> this.pagerState.animateScrollToPage(this.page)
        }
    }
}
