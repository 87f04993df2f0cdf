/*
 * Carries cashback data for a product detail: a required dialog, optional price text and label, a
 * numeric type and optional promo actions, all decoded through kotlinx.serialization.
 */
package cz.pridador.base.api.product.detail.api.model.general.response

import cz.pridador.base.api.detail.misc.navigation.model.response.cashback.ProductCashbackDialog
import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class CashBackInfo(
    val cashBackDialog: ProductCashbackDialog,
    val cashBackPrice: String?,
    val cashBackPriceLabel: String?,
    val cashBackType: Int,
    val cashBackPromoActions: AppAction?,
)
