/*
 * Turns the intermediate local title result into the screen's data model. Sections are reordered
 * with the hero-banner comparator, product sections get cart amounts attached, and missing
 * breadcrumbs become an empty list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.localtitle.flow

import cartmatching.matches
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.catalog.api.model.data.BreadcrumbCategories
import cz.pridador.base.lib.catalog.model.data.LocalTitleData
import cz.pridador.base.lib.catalog.model.data.LocalTitleDataItems

class LocalTitleDataMapper {

    /**
     * Each product gets the first cart amount whose matches check accepts the product's form, or a
     * default AmountInCart() when none does. For example, cart amounts [A matching f1] with
     * products of forms f1 and f2 give f1 amount A and f2 the default. Other section kinds pass
     * through unchanged.
     */
    suspend fun map(
        source: LocalTitleItemsResponseIntermediate,
        cartAmounts: List<AmountInCart>
    ) = LocalTitleData(
        header = source.headerItem,
        adapterData = source.items
            .sortedWith(HeroBannersFirstComparator())
            .map { item ->
                when (item) {
                    is LocalTitleDataItems.Products ->
                        item.copy(
                            items = item.items.map { product ->
                                product.copy(
                                    amountInCart = cartAmounts
                                        .firstOrNull { cart ->
                                            cart.matches(product.self.form)
                                        } ?: AmountInCart()
                                )
                            }
                        )
                    else -> item
                }
            },
        disclaimers = source.disclaimers,
        breadcrumbs = source.breadcrumbs?.map(::BreadcrumbCategories) ?: emptyList()
    )

}
