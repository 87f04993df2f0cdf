package app.ui.components

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.material3.carousel.HorizontalMultiBrowseCarousel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.home.AutoScrollPagerDefaults
import app.layout.isLandscape
import app.layout.isWideScreen
import app.pager.AutoScrollPager

/**
 * With two items or fewer, the pager is used even on a wide or landscape screen.
 */
private const val MIN_ITEMS_TO_CAROUSEL = 3

/**
 * Shows the items in a carousel on wide or landscape layouts when there are enough of them,
 * otherwise in an auto-scrolling pager.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun boxWithConstraintsContent(
    content: () -> Int,
    key: Any?,
    spacing: Dp,
    background: @Composable (Int, Modifier, Float, Boolean) -> Unit,
    titleModifier: Modifier,
    subtitleModifier: Modifier,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val totalItems by rememberUpdatedState(content())
    if (totalItems >= MIN_ITEMS_TO_CAROUSEL && (isWideScreen() || isLandscape())) {
        // Keyed on `key`, so a new key gives a fresh state that starts at item 0. Passing
        // `content` lets the carousel read the current item count.
        val carouselHost = remember(key) { CarouselState(0, 0f, content) }
        // The `spacing` argument becomes the preferred item width. The gap between items is a
        // fixed 8dp. Items are drawn through carouselItemContent with titleModifier.
        HorizontalMultiBrowseCarousel(
            state = carouselHost,
            preferredItemWidth = spacing,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            itemSpacing = 8.dp,
            content = carouselItemContent(background, titleModifier),
        )
    } else {
        // `content()` is called again here for the page count. Pages are drawn through
        // pagerItemContent with subtitleModifier, so the two layouts can style the shared
        // background differently.
        AutoScrollPager(
            content(),
            true,
            AutoScrollPagerDefaults,
            pagerItemContent(background, subtitleModifier),
        )
    }
}
