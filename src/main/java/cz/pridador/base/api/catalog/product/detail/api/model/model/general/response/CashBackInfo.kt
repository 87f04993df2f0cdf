/*
 * Holds cashback data decoded by kotlinx.serialization; the price text and its label may be null,
 * while the dialog and type are required.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.general.response

import cz.pridador.base.api.detail.misc.navigation.model.response.cashback.ProductCashbackDialog
import kotlinx.serialization.Serializable

@Serializable
data class CashBackInfo(
    val cashBackDialog: ProductCashbackDialog,
    val cashBackPrice: String?,
    val cashBackPriceLabel: String?,
    val cashBackType: Int,
)
