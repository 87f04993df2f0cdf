package cz.pridador.base.lib.homepage.model.data

import cz.pridador.base.api.product.api.model.data.PriceInfo
import cz.pridador.base.utils.action.model.data.AppAction
import appaction.ActionMapper

data class OthersPurchasedProduct(
    /**
     * CS: Povinný název
     * EN: Mandatory name
     */
    val name: String,

    /**
     * CS: Povinný odkaz na obrázek produktu
     * EN: Mandatory link to product image
     */
    val imageUrl: String,

    /**
     * CS: Povinná akce pro detail produktu
     * EN: Mandatory action for product detail
     */
    val detailAction: AppAction,

    /**
     * CS: Povinné informace o ceně
     * EN: Mandatory price information
     */
    val priceInfo: PriceInfo
) {

    /**
     * Builds the model from the response type of the same name; detailAction goes through
     * ActionMapper and price comes from priceInfoV2, so every mandatory field must be present in
     * the response.
     */
    constructor(response: cz.pridador.base.lib.homepage.model.response.OthersPurchasedProduct) : this(
        name = response.name,
        imageUrl = response.imageUrl,
        detailAction = ActionMapper.toAppAction(response.detailAction),
        priceInfo = PriceInfo(response.priceInfoV2)
    )
}
