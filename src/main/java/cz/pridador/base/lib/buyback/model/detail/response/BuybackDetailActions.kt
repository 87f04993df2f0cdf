package cz.pridador.base.lib.buyback.model.detail.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Actions of a buyback detail as the server sends them; any of them may be null when the buyback
 * does not offer it.
 */
@Serializable
public data class BuybackDetailActions(
    @SerialName(value = "onHelpDeskClick")
    val onHelpDeskClick: AppAction?,
    @SerialName(value = "onCancelClick")
    val onCancelClick: AppAction?,
    @SerialName(value = "onBuyoutCheckClick")
    val onBuyoutCheckClick: AppAction?,
    @SerialName(value = "onBuyoutInvoiceClick")
    val onBuyoutInvoiceClick: AppAction?,
)
