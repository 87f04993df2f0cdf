/*
 * Models the product detail screen's sections as a closed set of variants. Each variant has a
 * localized title and an integer analytics id, and most also carry the data that section shows.
 * Accessories and manuals hold a DataHolder rather than ready data.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.api.catalog.api.model.data.ProductWithAmountAndSelf
import app.mvi.DataHolder
import app.resource.LocalizedText
import app.richtext.TextFormat

sealed class ProductDetailSection {
    abstract val title: LocalizedText
    /**
     * Every variant gives this a distinct default from 0 to 7, so callers that omit it get a fixed
     * id for each section kind.
     */
    abstract val analyticsId: Int

    data class VideosSection(
        override val title: LocalizedText,
        override val analyticsId: Int = 4,
    ) : ProductDetailSection()

    /**
     * Groups discussions, a leaflets flag and the manuals holder into one section with id 7.
     */
    data class DiscussionAndManualsSection(
        override val title: LocalizedText,
        override val analyticsId: Int = 7,
        val productDiscussions: ProductDiscussions,
        val isLeaflets: Boolean,
        val manualsState: DataHolder<*>,
    ) : ProductDetailSection()

    /**
     * The id comes after the payload here, but before it in VideosSection, so positional calls
     * must follow each class's own order.
     */
    data class DescriptionSection(
        override val title: LocalizedText,
        val description: ProductDescription,
        override val analyticsId: Int = 0,
    ) : ProductDetailSection()

    data class ParamsSection(
        override val title: LocalizedText,
        val params: ProductParam,
        override val analyticsId: Int = 1,
    ) : ProductDetailSection()

    data class AccessoriesSection(
        override val title: LocalizedText,
        val accessoriesState: DataHolder<*>,
        override val analyticsId: Int = 2,
    ) : ProductDetailSection()

    /**
     * Holds an already resolved list, unlike AccessoriesSection's holder.
     */
    data class AlternativesSection(
        override val title: LocalizedText,
        val alternatives: List<ProductWithAmountAndSelf>,
        override val analyticsId: Int = 3,
    ) : ProductDetailSection()

    data class IngredientsSection(
        override val title: LocalizedText,
        val ingredients: TextFormat,
        override val analyticsId: Int = 5,
    ) : ProductDetailSection()

    /**
     * Has no payload, so two instances are equal whenever their title and id match.
     */
    data class ReviewsSection(
        override val title: LocalizedText,
        override val analyticsId: Int = 6,
    ) : ProductDetailSection()
}
