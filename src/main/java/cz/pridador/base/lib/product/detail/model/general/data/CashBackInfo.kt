/*
 * Holds a product's cashback display data, built from the response model of the same name through
 * the secondary constructor.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams
import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

data class CashBackInfo (
    val cashbackParams: ProductCashbackParams,
    val cashBackPrice: String?,
    val cashBackPriceLabel: String?,
    val cashBackType: Int,
    val cashBackPromoAction: AppAction?
) {
    /**
     * The cashback id comes from the caller rather than the response and is paired with the
     * response dialog; null promo actions give a null cashBackPromoAction.
     */
    constructor(response: cz.pridador.base.lib.product.detail.model.general.response.CashBackInfo, cashbackId: Int):
            this(
                ProductCashbackParams(
                    cashbackId,
                    response.cashBackDialog
                ),
                response.cashBackPrice,
                response.cashBackPriceLabel,
                response.cashBackType,
                response.cashBackPromoActions?.toAppAction()
            )
}
