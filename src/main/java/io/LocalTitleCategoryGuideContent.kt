/*
 * Builds the lazy-list item content for a category guide section. Category and hero-banner clicks
 * become LocalTitleIntent values that are passed to onItemClick.
 */
package io

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cz.pridador.base.api.catalog.api.model.data.CategoryItem
import cz.pridador.base.api.catalog.navigation.model.data.HomepageBanner
import cz.pridador.base.lib.catalog.model.data.LocalTitleDataItems
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleIntent

/**
 * The cast runs when the item is composed, and it throws unless item is a CategoryGuideSection.
 * The second category-click argument is ignored.
 */
public fun LocalTitleCategoryGuideContent(
    item: LocalTitleDataItems,
    onItemClick: (Any) -> Unit,
    dp: Float
): @Composable LazyItemScope.() -> Unit = {
    val section = item as LocalTitleDataItems.CategoryGuideSection
    CategoryGuideSectionContent(
        section,
        { categoryItem, _ -> onItemClick(LocalTitleIntent.OnCategoryClicked(categoryItem as CategoryItem)) },
        { banner -> onItemClick(LocalTitleIntent.OnHeroBannerClicked(banner as HomepageBanner)) },
        dp,
        null,
    )
}
