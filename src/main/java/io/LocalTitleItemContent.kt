package io

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cz.pridador.base.lib.catalog.model.data.LocalTitleDataItems

// Title item of a local title section; index 0 is a category guide, any other a news preview
public fun LocalTitleItemContent(
    item: LocalTitleDataItems,
    index: Int
): @Composable LazyItemScope.() -> Unit = {
    when (index) {
        // The cast throws if index 0 is paired with any item other than a CategoryGuideSection.
        0 -> {
            val section = item as LocalTitleDataItems.CategoryGuideSection
            SectionTitle(section.categoryGuide.title)
        }

        else -> {
            // Any non-zero index must carry a NewsPreview, or the cast throws.
            val preview = item as LocalTitleDataItems.NewsPreview
            SectionTitle(preview.title)
        }
    }
}
