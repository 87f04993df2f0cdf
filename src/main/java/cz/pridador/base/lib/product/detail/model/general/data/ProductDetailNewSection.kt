/*
 * Models the sections of a product detail screen as a closed set of variants, each with a
 * localized title, a numeric analytics id and its own payload. Because the class is sealed, a
 * `when` over it can be exhaustive, so a new variant must be handled wherever sections are
 * matched.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.api.product.api.model.data.ProductWithAmountAndSelf
import sectionstate.SectionState
import app.resource.LocalizedText

sealed class ProductDetailNewSection {
    abstract val title: LocalizedText

    /**
     * Each variant defaults to a distinct number from 0 to 7, but callers may override it, so
     * uniqueness is not enforced.
     */
    abstract val analyticsId: Int

    data class DescriptionSection(
        override val title: LocalizedText,
        val description: ProductDescription,
        override val analyticsId: Int = 0
    ) : ProductDetailNewSection()

    data class ParamsSection(
        override val title: LocalizedText,
        val params: ProductParam,
        override val analyticsId: Int = 1
    ) : ProductDetailNewSection()

    data class AccessoriesSection(
        override val title: LocalizedText,
        val accessoriesState: SectionState,
        override val analyticsId: Int = 2
    ) : ProductDetailNewSection()

    data class AlternativesSection(
        override val title: LocalizedText,
        val alternatives: List<ProductWithAmountAndSelf>,
        override val analyticsId: Int = 3
    ) : ProductDetailNewSection()

    data class VideosSection(
        override val title: LocalizedText,
        override val analyticsId: Int = 4
    ) : ProductDetailNewSection()

    data class IngredientsSection(
        override val title: LocalizedText,
        val url: String,
        val ingredients: String,
        override val analyticsId: Int = 5
    ) : ProductDetailNewSection()

    data class ReviewsSection(
        override val title: LocalizedText,
        override val analyticsId: Int = 6
    ) : ProductDetailNewSection()

    /**
     * analyticsId comes before required parameters here, so callers must pass productDiscussions
     * and manualsState by name to keep the default 7.
     */
    data class DiscussionAndManualsSection(
        override val title: LocalizedText,
        override val analyticsId: Int = 7,
        val productDiscussions: ProductDiscussions,
        val manualsState: SectionState
    ) : ProductDetailNewSection()
}
