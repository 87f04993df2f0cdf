/*
 * Models one slot in a product comparison as either a placeholder or a real product. Both kinds
 * carry a position index, a selection flag, a self action and an id used by the cache
 * configuration. Real products are normally built from a response object through the secondary
 * constructor, which converts each response action to an app action. Empty slots all share one
 * fixed id and allow counted duplicates, while real ones derive their id from the self action's
 * hash.
 */
package cz.pridador.base.api.comparison.api.model.data

import cz.pridador.base.api.catalog.api.model.data.Price
import cz.pridador.base.api.catalog.api.model.data.Product
import cz.pridador.base.api.catalog.api.model.data.ProductAvailability
import cz.pridador.base.api.comparison.api.model.response.ComparisonProduct as ComparisonProductResponse
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction
import cz.pridador.base.utils.action.model.response.AppAction as AppActionResponse
import app.cache.CacheConfig
import kotlinx.serialization.Serializable
import appaction.toAppAction

@Serializable
sealed class ComparisonProduct: EntityWithSelfAction, CacheConfig {
    abstract override val id: String
    abstract val stableIndex: Int
    abstract val selected: Boolean

    /**
     * Defaults to false, so only a subclass that overrides it, here Empty, reports true.
     */
    open override val allowCountedDuplicates: Boolean
        get() = false

    @Serializable
    data class Empty(override val stableIndex: Int, override val selected: Boolean = false): ComparisonProduct() {
        override val self = AppActionResponse("empty").toAppAction()
        /**
         * Every Empty instance gets this same id, and this type sets allowCountedDuplicates to
         * true below.
         */
        override val id = "emptyProduct"
        override val allowCountedDuplicates = true
    }

    @Serializable
    data class Real(
        override val self: AppAction,
        val product: Product,
        val availability: ProductAvailability,
        val removeFromComparison: AppAction,
        val addToBasket: AppAction?,
        val addToCommodityList: AppAction?,
        val commodityDetail:AppAction,
        val promoAggregatedPriceWithVat: String?,
        override val stableIndex: Int,
        override val selected: Boolean = false,
        val inFavorites: Boolean? = null
    ): ComparisonProduct() {
        /**
         * Real items whose self actions produce the same hash code end up with the same id.
         */
        override val id = "realProduct-${self.hashCode()}"

        /**
         * The Product is filled only with name, image, price and rating, passing -1 first and 0f
         * when rating is null. Selected and inFavorites keep their defaults of false and null.
         */
        constructor(stableIndex: Int, source: ComparisonProductResponse): this(
            source.self.toAppAction(),
            Product(
                -1,
                source.name,
                source.img,
                Price(source.priceInfoV3.mainPriceTag),
                null,
                null,
                null,
                null,
                null,
                source.rating ?: 0f,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            ),
            ProductAvailability(source.availability),
            source.removeFromComparison.toAppAction(),
            source.addToBasket?.toAppAction(),
            source.addToCommodityList?.toAppAction(),
            source.commodityDetail.toAppAction(),
            source.promoAggregatedPriceWithVat,
            stableIndex
        )
    }
}
