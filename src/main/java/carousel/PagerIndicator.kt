/*
 * Draws a fixed-size dot for each pager page in one row, recoloring as the pager's current page
 * changes.
 */
package carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.style.LocalColorTheme

/**
 * A row of plain dots, one a page of [pagerState], the current page's dot highlighted.
 */
@Composable
fun PagerIndicator(pagerState: PagerState, modifier: Modifier) {
    // Colors come from the theme provided through the composition, so the dots follow the
    // enclosing theme.
    val colors = LocalColorTheme.current
    // Dots are 8 dp wide with 8 dp gaps, so five pages take 72 dp.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // With zero pages the row stays empty; reading currentPage here recomposes the row on each
        // page change.
        repeat(pagerState.pageCount) { index ->
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(if (index == pagerState.currentPage) colors.blue500 else colors.gray5),
            )
        }
    }
}
