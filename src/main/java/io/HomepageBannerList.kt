/*
 * Draws one page of a homepage banner pager. The instance itself is the composable page function:
 * it takes a page index, a modifier, a container width and a compact flag, wraps the banner for
 * that page in a rounded, clickable box and passes it on to HomepageBannerItem.
 */
package io

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import cz.pridador.base.api.catalog.navigation.model.data.HomepageBanner

internal class HomepageBannerList(
    private val banners: List<HomepageBanner?>?,
    private val onBannerClick: (HomepageBanner) -> Unit,
    private val visibilityThreshold: Float,
): @Composable (Int, Modifier, Float, Boolean) -> Unit {
    @Composable
    override fun invoke(
        page: Int,
        modifier: Modifier,
        containerWidth: Float,
        isCompact: Boolean,
    ) {
        // A null list or a null entry at this page draws nothing, but page must still be a valid
        // index into banners.
        val banner = banners?.get(page) ?: return
        // The clip comes before clickable, so the ripple stays inside the 12 percent rounded
        // corners.
        Box(
            modifier = modifier.withStatusBarPadding()
                .testTag("LocalTitleBanner")
                .clip(RoundedCornerShape(12))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = { onBannerClick(banner) },
                ),
        ) {
            HomepageBannerItem(
                banner,
                // Always true when not compact, otherwise only once the width reaches the threshold
                !isCompact || containerWidth >= visibilityThreshold,
                onBannerClick,
            )
        }
    }
}
