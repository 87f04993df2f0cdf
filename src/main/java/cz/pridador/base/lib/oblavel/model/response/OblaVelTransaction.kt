/*
 * Holds one transaction entry, with amounts, state and dates kept as strings and an action for
 * downloading its invoice; only priceWithVat may be null.
 */
package cz.pridador.base.lib.oblavel.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class OblaVelTransaction(
    val description: String,
    val amount: String,
    val priceWithVat: String?,
    val priceTotalWithVat: String,
    val orderState: String,
    val orderCreatedDate: String,
    val invoiceDownloadAction: AppAction
)
