package pager

import androidx.compose.foundation.pager.PagerState

/**
 * The pager's position counted in pages: the current page plus its offset fraction, e.g. 2.25 a
 * quarter of the way from page 2 to page 3, so toInt() gives the page.
 */
fun fractionalPage(state: PagerState): Float = state.currentPage + state.currentPageOffsetFraction
