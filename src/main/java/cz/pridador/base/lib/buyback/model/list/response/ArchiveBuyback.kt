/*
 * Kotlinx-serializable archived-buyback row holding display strings, a BuybackProduct and its
 * click actions.
 */
package cz.pridador.base.lib.buyback.model.list.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Check and invoice actions are nullable; the detail action is always required.
 */
@Serializable
class ArchiveBuyback(
    val createdDate: String,
    val onBuyoutDetailClick: AppAction,
    val formattedPrice: String,
    val state: String,
    val onBuyoutCheckClick: AppAction?,
    val onBuyoutInvoiceClick: AppAction?,
    val commodity: BuybackProduct,
)
