/*
 * Builds the app-side cashback model from a response, pairing it with an id passed in by the
 * caller.
 */
package cz.pridador.base.api.product.detail.api.model.general.data

import appaction.toAppAction

import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams
import cz.pridador.base.utils.action.model.data.AppAction

data class CashBackInfo(
    val cashbackParams: ProductCashbackParams,
    val cashBackPrice: String?,
    val cashBackPriceLabel: String?,
    val cashBackType: Int,
    val cashBackPromoAction: AppAction?
) {
    /**
     * The id does not come from the response. It is combined with the response's dialog data to
     * form the cashback params. A null promo action stays null.
     */
    constructor(response: cz.pridador.base.api.product.detail.api.model.general.response.CashBackInfo, id: Int) : this(
        ProductCashbackParams(id, response.cashBackDialog),
        response.cashBackPrice,
        response.cashBackPriceLabel,
        response.cashBackType,
        response.cashBackPromoActions?.toAppAction()
    )
}
