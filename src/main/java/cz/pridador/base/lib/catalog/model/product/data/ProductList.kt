/*
 * Turns the various paginated catalog responses (category listing, search, pack, commodity group
 * and a ready-made search list) into one immutable listing model. Each secondary constructor maps
 * its response onto the shared fields and fills the parts that source lacks with null or empty
 * lists. In every constructor except the SearchList one, nextPageState comes from the response's
 * hasNext flag, so the listing is either still loading more or fully loaded. The nested Producer
 * and Param types convert raw filter facets from the response model into data shapes, with toData
 * extensions as shorthand for those constructors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.catalog.model.product.data

import appaction.toAppAction
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.catalog.api.model.data.Breadcrumb
import cz.pridador.base.api.catalog.api.model.data.CategorySort
import cz.pridador.base.api.catalog.api.model.data.Product
import cz.pridador.base.api.user.web.api.model.data.DisclaimerAction

/**
 * nextPageState and disclaimers have no defaults, so every caller of the primary constructor must
 * supply them.
 */
data class ProductList(
    val products: List<ProductListItem>,
    val title: String? = null,
    val total: Int? = null,
    val totalUnfiltered: Int? = null,
    val producers: List<Producer> = emptyList(),
    val parameters: List<Param> = emptyList(),
    val breadcrumbs: List<Breadcrumb> = emptyList(),
    val nextPageState: NextPageState,
    val searchVariant: String? = null,
    val sorts: List<CategorySort> = emptyList(),
    val disclaimers: List<DisclaimerAction>
) {
    /**
     * This is the only constructor that fills producers and parameters, so only category listings
     * carry filter facets. The breadcrumb lambda calls last() only for existing elements, so an
     * empty breadcrumb list never reaches it and does not throw. For crumbs A, B, C the flags come
     * out true, true, false. Because the check uses equality, any crumb equal to the last one is
     * also disabled.
     */
    constructor(products: List<ProductListItem>, productsPagination: ProductsPagination) : this(
        products = products,
        title = null,
        total = productsPagination.total,
        totalUnfiltered = productsPagination.totalUnfiltered,
        producers = productsPagination.producers.map { Producer(it) },
        parameters = productsPagination.parameters.map { Param(it) },
        breadcrumbs = productsPagination.breadcrumbs.map { breadcrumb ->
            Breadcrumb.Text(
                title = breadcrumb.category.name,
                data = breadcrumb.category.clientAction.toAppAction(),
                // every breadcrumb except the last one is followed by a separator
                isEnabled = breadcrumb != productsPagination.breadcrumbs.last(),
            )
        },
        nextPageState = if (productsPagination.hasNext) NextPageState.Loading else NextPageState.AllLoaded,
        searchVariant = null,
        sorts = emptyList(),
        disclaimers = productsPagination.disclaimers.map { DisclaimerAction(it) }
    )

    /**
     * Search results have no breadcrumbs or filter facets, but they keep the search variant and
     * the available sorts from the response.
     */
    constructor(products: List<ProductListItem>, searchPagination: SearchPagination) : this(
        products = products,
        title = null,
        total = searchPagination.total,
        totalUnfiltered = searchPagination.totalUnfiltered,
        producers = emptyList(),
        parameters = emptyList(),
        breadcrumbs = emptyList(),
        nextPageState = if (searchPagination.hasNext) NextPageState.Loading else NextPageState.AllLoaded,
        searchVariant = searchPagination.searchVariant,
        sorts = searchPagination.sorts,
        disclaimers = searchPagination.disclaimers.map { DisclaimerAction(it) }
    )

    /**
     * Pack listings arrive as ProductPack entries, so each one is rebuilt into a ProductListItem.
     * total is the size of the list passed in, not a server-side count, and totalUnfiltered stays
     * null.
     */
    constructor(products: List<ProductPack>, packPagination: PackPagination) : this(
        products = products.map {
            // Each item starts with an empty AmountInCart and no cashback promo action. A missing
            // rating becomes 0 stars, while the rating count is passed through unchanged.
            ProductListItem(
                self = it.self,
                amountInCart = AmountInCart(),
                product = Product(
                    id = it.id,
                    name = it.name,
                    imgUrl = it.img,
                    price = it.price,
                    availability = it.avail,
                    availabilityColor = it.availColor,
                    ratingStars = it.rating ?: 0f,
                    ratingCount = it.ratingCount,
                    discount = it.discount,
                ),
                deliveryPromos = it.deliveryPromos,
                cashBackPromoAction = null,
                cashback = it.cashback,
            )
        },
        title = packPagination.title,
        total = products.size,
        totalUnfiltered = null,
        producers = emptyList(),
        parameters = emptyList(),
        breadcrumbs = packPagination.breadcrumbs.map { breadcrumb ->
            Breadcrumb.Text(
                title = breadcrumb.category.name,
                data = breadcrumb.category.clientAction.toAppAction(),
                // every breadcrumb except the last one is followed by a separator
                isEnabled = breadcrumb != packPagination.breadcrumbs.last(),
            )
        },
        nextPageState = if (packPagination.hasNext) NextPageState.Loading else NextPageState.AllLoaded,
        searchVariant = null,
        sorts = emptyList(),
        disclaimers = packPagination.disclaimers.map { DisclaimerAction(it) }
    )

    /**
     * This mapping is identical to the pack constructor. Only the title, breadcrumbs, hasNext and
     * disclaimers come from the commodity group response, so a change to the item mapping must be
     * made in both places.
     */
    constructor(products: List<ProductPack>, commodityGroupPagination: CommodityGroupPagination) : this(
        products = products.map {
            ProductListItem(
                self = it.self,
                amountInCart = AmountInCart(),
                product = Product(
                    id = it.id,
                    name = it.name,
                    imgUrl = it.img,
                    price = it.price,
                    availability = it.avail,
                    availabilityColor = it.availColor,
                    ratingStars = it.rating ?: 0f,
                    ratingCount = it.ratingCount,
                    discount = it.discount,
                ),
                deliveryPromos = it.deliveryPromos,
                cashBackPromoAction = null,
                cashback = it.cashback,
            )
        },
        title = commodityGroupPagination.title,
        total = products.size,
        totalUnfiltered = null,
        producers = emptyList(),
        parameters = emptyList(),
        breadcrumbs = commodityGroupPagination.breadcrumbs.map { breadcrumb ->
            Breadcrumb.Text(
                title = breadcrumb.category.name,
                data = breadcrumb.category.clientAction.toAppAction(),
                // every breadcrumb except the last one is followed by a separator
                isEnabled = breadcrumb != commodityGroupPagination.breadcrumbs.last(),
            )
        },
        nextPageState = if (commodityGroupPagination.hasNext) NextPageState.Loading else NextPageState.AllLoaded,
        searchVariant = null,
        sorts = emptyList(),
        disclaimers = commodityGroupPagination.disclaimers.map { DisclaimerAction(it) }
    )

    /**
     * SearchList already holds finished items and disclaimers, so they are passed through as they
     * are. nextPageState is always AllLoaded, whatever the source contained.
     */
    constructor(searchList:SearchList) : this(
        products = searchList.products,
        title = null,
        total = searchList.total,
        totalUnfiltered = searchList.totalUnfiltered,
        producers = emptyList(),
        parameters = emptyList(),
        breadcrumbs = emptyList(),
        nextPageState =  NextPageState.AllLoaded,
        searchVariant = searchList.searchVariant,
        sorts = searchList.sorts,
        disclaimers = searchList.disclaimers
    )

    /**
     * One producer facet. The response field v becomes valueId, and cnt is copied unchanged.
     */
    data class Producer(
        val valueId: Double,
        val cnt: Int
    ) {
        constructor(response: cz.pridador.base.lib.catalog.model.product.response.ProductList.Producer) : this(
            valueId = response.v,
            cnt = response.cnt
        )

        companion object {
            // Declared inside the companion, so a caller needs the companion in scope to call it
            // as an extension on the response type.
            fun cz.pridador.base.lib.catalog.model.product.response.ProductList.Producer.toData(): Producer {
                return Producer(this)
            }
        }
    }

    /**
     * One filter parameter with its possible values. The response tId becomes paramId.
     */
    data class Param(
        val paramId: Int,
        val values: List<Value>
    ) {
        data class Value(
            val valueId: Double,
            val count: Int
        ) {
            /**
             * In the response Value, k is the value id and v is its count. Param's own v, by
             * contrast, is the list of values.
             */
            constructor(response: cz.pridador.base.lib.catalog.model.product.response.ProductList.Param.Value) : this(
                valueId = response.k,
                count = response.v,
            )
        }

        /**
         * Each response value is converted in order, so the order of values is kept.
         */
        constructor(response: cz.pridador.base.lib.catalog.model.product.response.ProductList.Param) : this(
            paramId = response.tId,
            values = response.v.map { Value(it) }
        )

        companion object {
            // Like Producer.toData, this only delegates to the response constructor.
            fun cz.pridador.base.lib.catalog.model.product.response.ProductList.Param.toData(): Param {
                return Param(this)
            }
        }
    }
}
