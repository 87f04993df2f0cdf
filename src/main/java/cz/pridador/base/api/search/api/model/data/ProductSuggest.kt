/*
 * Builds a product suggestion from its response: the commodity's self action and the optional buy
 * action become app actions, while the name, image, price info and stars form a Product. Text and
 * image come from that product, and the id comes from the self action's href.
 */
package cz.pridador.base.api.search.api.model.data

import cz.pridador.base.api.product.api.model.data.PriceInfo
import cz.pridador.base.api.product.api.model.data.Product
import cz.pridador.base.api.product.api.model.data.ProductWithSelfAction
import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

public data class ProductSuggest(
    public override val self: AppAction,
    public override val product: Product,
    public val onBuyClick: AppAction? = null,
) : SuggestItem, ProductWithSelfAction {

    override val allowCountedDuplicates: Boolean = true

    override val text: String = product.name

    override val imgUrl: String? = product.imgUrl

    /**
     * Two suggestions pointing to the same href share an id even if their products differ.
     */
    override val id: String = self.href

    public constructor(productSuggest: cz.pridador.base.api.search.api.model.response.ProductSuggest) : this(
        self = productSuggest.imCommodity.self.toAppAction(),
        product = Product(
            id = productSuggest.id,
            name = productSuggest.name,
            imgUrl = productSuggest.imgUrl,
            priceInfo = PriceInfo(productSuggest.priceInfoV2),
            ratingStars = productSuggest.ratingStars,
        ),
        onBuyClick = productSuggest.onBuyClick?.toAppAction(),
    )
}
