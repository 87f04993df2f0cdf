/*
 * Normalises several listing responses (category pages, search results, product packs and
 * commodity groups) into one list model of items, counts, filter facets, breadcrumbs and a
 * next-page flag. Each secondary constructor delegates to the primary one and fills only the
 * fields its source carries, so everything else keeps the primary defaults. Pack and
 * commodity-group sources arrive as raw pack entries and are turned into list items here, while
 * the other sources hand over finished items. Nested Param and Producer mirror the response
 * facets, and the private breadcrumbTexts helper turns breadcrumb categories into text crumbs with
 * actions.
 */
package cz.pridador.base.lib.product.list.model.product.data

import appaction.toAppAction
import cz.pridador.base.api.product.api.model.data.AmountInCart
import cz.pridador.base.api.product.api.model.data.Breadcrumb
import cz.pridador.base.api.product.api.model.data.PriceInfo
import cz.pridador.base.api.product.api.model.data.Product
import cz.pridador.base.api.product.api.model.response.BreadcrumbCategories

/**
 * The defaults stand for data a source lacks: null title and totals, empty facets and breadcrumbs,
 * and hasNext false.
 */
data class ProductList(
    val products: List<ProductListItem>,
    val title: String? = null,
    val total: Int? = null,
    val totalUnfiltered: Int? = null,
    val producers: List<Producer> = emptyList(),
    val parameters: List<Param> = emptyList(),
    val breadcrumbs: List<Breadcrumb> = emptyList(),
    val hasNext: Boolean = false,
    val searchVariant: String? = null,
) {
    /**
     * This is the only source that fills producer and parameter facets, each converted through its
     * response constructor; the title stays null.
     */
    constructor(
        products: List<ProductListItem>,
        productsPagination: ProductsPagination
    ) : this(
        products = products,
        total = productsPagination.total,
        totalUnfiltered = productsPagination.totalUnfiltered,
        producers = productsPagination.producers.map { Producer(it) },
        parameters = productsPagination.parameters.map { Param(it) },
        breadcrumbs = breadcrumbTexts(productsPagination.breadcrumbs),
        hasNext = productsPagination.hasNext
    )

    /**
     * Search results carry no facets or breadcrumbs, so those stay empty and the title stays null.
     */
    constructor(
        products: List<ProductListItem>,
        searchPagination: SearchPagination
    ) : this(
        products = products,
        total = searchPagination.total,
        totalUnfiltered = searchPagination.totalUnfiltered,
        hasNext = searchPagination.hasNext,
        searchVariant = searchPagination.searchVariant
    )

    /**
     * Each pack entry becomes an item with an empty cart amount, not favourite and no badge; a
     * null rating becomes 0f, and availColor is stored as availHint. The total is the number of
     * entries in this call, not a server count, so 20 entries give a total of 20 even when hasNext
     * is true; totalUnfiltered stays null.
     */
    constructor(
        products: List<ProductPack>,
        packPagination: PackPagination
    ) : this(
        products = products.map { pp ->
            ProductListItem(
                id = pp.self,
                amountInCart = AmountInCart(),
                product = Product(
                    id = pp.id,
                    name = pp.name,
                    img = pp.img,
                    price = PriceInfo(
                        price = pp.price,
                        cPrice = pp.cPrice,
                    ),
                    avail = pp.avail,
                    availHint = pp.availColor,
                    rating = pp.rating?.toFloat() ?: 0f,
                    ratingCount = pp.ratingCount,
                    discount = pp.discount,
                    isFavorite = false
                ),
                deliveryPromos = pp.deliveryPromos,
                cashback = pp.cashback,
                badge = null
            )
        },
        title = packPagination.title,
        total = products.size,
        breadcrumbs = breadcrumbTexts(packPagination.breadcrumbs),
        hasNext = packPagination.hasNext
    )

    /**
     * The item mapping matches the pack constructor field by field; only the title, breadcrumbs
     * and next-page flag come from the commodity-group source.
     */
    constructor(
        products: List<ProductPack>,
        commodityGroupPagination: CommodityGroupPagination
    ) : this(
        products = products.map { pp ->
            ProductListItem(
                id = pp.self,
                amountInCart = AmountInCart(),
                product = Product(
                    id = pp.id,
                    name = pp.name,
                    img = pp.img,
                    price = PriceInfo(
                        price = pp.price,
                        cPrice = pp.cPrice,
                    ),
                    avail = pp.avail,
                    availHint = pp.availColor,
                    rating = pp.rating?.toFloat() ?: 0f,
                    ratingCount = pp.ratingCount,
                    discount = pp.discount,
                    isFavorite = false
                ),
                deliveryPromos = pp.deliveryPromos,
                cashback = pp.cashback,
                badge = null
            )
        },
        title = commodityGroupPagination.title,
        total = products.size,
        breadcrumbs = breadcrumbTexts(commodityGroupPagination.breadcrumbs),
        hasNext = commodityGroupPagination.hasNext
    )

    /**
     * Items and counts are taken over as they are; breadcrumbs stay empty and hasNext stays false.
     */
    constructor(
        searchList: SearchList
    ) : this(
        products = searchList.products,
        total = searchList.total,
        totalUnfiltered = searchList.totalUnfiltered,
        searchVariant = searchList.searchVariant
    )

    /**
     * A filter parameter with the count of products for each of its values.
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
             * The response field k becomes valueId and v becomes count.
             */
            constructor(
                response: cz.pridador.base.lib.product.list.model.product.response.ProductList.Param.Value
            ) : this(
                valueId = response.k,
                count = response.v
            )
        }

        // tId becomes paramId, and every entry of v is converted in order.
        constructor(response: cz.pridador.base.lib.product.list.model.product.response.ProductList.Param) : this(
            paramId = response.tId,
            values = response.v.map { value -> Value(value) }
        )

        companion object {
            // Extension form of the response constructor, usable as a method reference when
            // mapping response lists.
            fun cz.pridador.base.lib.product.list.model.product.response.ProductList.Param.toData() = Param(
                response = this
            )
        }
    }

    /**
     * A producer facet holding the value id and its product count.
     */
    data class Producer(
        val valueId: Double,
        val cnt: Int
    ) {
        /**
         * The response field v becomes valueId, and cnt is copied unchanged.
         */
        constructor(response: cz.pridador.base.lib.product.list.model.product.response.ProductList.Producer) : this(
            valueId = response.v,
            cnt = response.cnt
        )

        companion object {
            // Extension form of the response constructor, matching Param's toData.
            fun cz.pridador.base.lib.product.list.model.product.response.ProductList.Producer.toData() = Producer(
                response = this
            )
        }
    }
}

// Every breadcrumb except the last one is marked as clickable.
private fun breadcrumbTexts(list: List<BreadcrumbCategories>) = list
    .map { breadcrumb ->
        Breadcrumb.Text(
            breadcrumb.category.name,
            breadcrumb.category.clientAction.toAppAction(),
            breadcrumb != list.last(),
        )
    }
