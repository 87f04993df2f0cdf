package app.productdetail.ui

import app.preconditions.Preconditions
import pager.ButtonRowState

/**
 * Runs one scroll request on the pager; caseIndex picks the mode, and any value other than 0 or 1
 * falls back to an animated scroll.
 */
class PagerScrollJob(
    private val pagerState: ButtonRowState,
    private val page: Int,
    private val caseIndex: Int
) {
    suspend fun run() {
        when (caseIndex) {
            0 -> this.pagerState.scrollToPage(this.page)
            1 -> {
                // Snapping needs the measured layout, so this waits for it before the page is
                // clamped with coercePage and snapped to.
                this.pagerState.awaitLayout()
                // The offset fraction is fixed at zero, so the range check always passes
                val pageOffsetFraction = 0.0
                if (!(-0.5 <= pageOffsetFraction) || !(pageOffsetFraction <= 0.5)) {
                    Preconditions.throwIllegalArgument("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
                }
                this.pagerState.snapToPage(0.0f, this.pagerState.coercePage(this.page), true)
            }
            2 -> this.pagerState.animateScrollToPage(this.page)
            else -> this.pagerState.animateScrollToPage(this.page)
        }
    }
}
