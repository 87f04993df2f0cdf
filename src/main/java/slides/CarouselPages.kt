package slides

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The pages of a carousel: [pageContent] draws one page (it gets the page's index), [overlay] is
 * drawn over the pager.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CarouselPages(pagerState: PagerState, overlay: ComposableLambda, pageContent: ComposableLambda) {
    Box {
        HorizontalPager(state = pagerState, pageContent = pageContent as @Composable PagerScope.(Int) -> Unit)
        (overlay as @Composable () -> Unit)()
    }
}
