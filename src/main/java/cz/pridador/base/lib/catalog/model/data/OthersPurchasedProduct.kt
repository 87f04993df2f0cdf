/*
 * Maps an OthersPurchasedProduct response into a model holding its name, image URL, a detail
 * AppAction and a Price.
 */
package cz.pridador.base.lib.catalog.model.data

import cz.pridador.base.api.catalog.api.model.data.Price
import cz.pridador.base.lib.catalog.model.response.OthersPurchasedProduct as OthersPurchasedProductResponse
import cz.pridador.base.utils.action.model.data.AppAction
import appaction.ActionMapper

data class OthersPurchasedProduct(
    val name: String,
    val imageUrl: String,
    val detailAction: AppAction,
    val price: Price,
) {

    /**
     * Copies name and imageUrl as they are, converts the detail action through ActionMapper, and
     * builds Price from the main price tag of priceInfoV3 alone.
     */
    constructor(response: OthersPurchasedProductResponse) : this(
        name = response.name,
        imageUrl = response.imageUrl,
        detailAction = ActionMapper.toAppAction(response.detailAction),
        price = Price(response.priceInfoV3.mainPriceTag)
    )
}
