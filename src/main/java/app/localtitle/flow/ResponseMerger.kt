/*
 * Merges freshly loaded sections back into the page's original section list. The original order
 * and length are kept, and only sections whose identifying field equals that of a loaded section
 * are replaced.
 */
package app.localtitle.flow

import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse
import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse.CarouselResponse
import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse.CategoryGuideSectionResponse
import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse.HeroBannerResponse
import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse.NewsPreviewSectionResponse
import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse.ProductsResponse

class ResponseMerger(
    private val previousItems: List<LocalTitleResponse>
) {

    // Replaces each original item with the loaded item of the same section, if any
    suspend fun invoke(items: List<LocalTitleResponse>) = previousItems.map { item ->
        items.firstOrNull { it.matches(item) } ?: item
    }

    /**
     * Keys by kind: products by commodities.self, carousels by action, and the others by self. The
     * key of this is compared with other's after a safe cast. Any other kind returns false, so
     * such sections are never replaced. For example, original [products a, carousel b] with loaded
     * [carousel b'] gives [products a, carousel b'].
     */
    private fun LocalTitleResponse.matches(
        other: LocalTitleResponse
    ) = when (this) {
        is ProductsResponse ->
            commodities.self == (other as? ProductsResponse)?.commodities?.self
        is CarouselResponse ->
            action == (other as? CarouselResponse)?.action
        is HeroBannerResponse ->
            self == (other as? HeroBannerResponse)?.self
        is NewsPreviewSectionResponse ->
            self == (other as? NewsPreviewSectionResponse)?.self
        is CategoryGuideSectionResponse ->
            self == (other as? CategoryGuideSectionResponse)?.self
        else -> false
    }

}
