package cz.pridador.base.lib.homepage.model.response

import kotlinx.serialization.Serializable

/**
 * The "others purchased" block of the home page: each item pairs a product with the products
 * bought together with it (LocalTitleItemsResponseTransformer turns it into a map).
 */
@Serializable
data class OthersPurchased(
    val title: String? = null,
    val items: List<Item>? = null,
) {
    @Serializable
    data class Item(
        val referenceCommodity: OthersPurchasedProduct,
        val recommendedCommodities: List<OthersPurchasedProduct>,
    )
}
