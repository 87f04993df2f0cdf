package actions

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Page selections of a pager; [kind] picks one. Kind 12: scrolls [pagerState] to the selected
 * page, animated, in [scope].
 */
class PageSelectAction(
    private val scope: CoroutineScope,
    private val kind: Int,
    private val pagerState: PagerState,
) : (Int) -> Unit {

    override fun invoke(page: Int) {
        when (kind) {
            12 -> scope.launch { pagerState.animateScrollToPage(page) }
            else -> throw IllegalArgumentException("Unknown page selection $kind")
        }
    }
}
