/*
 * Turns the response's buyback detail actions into app-level actions, one optional action per
 * button.
 */
package cz.pridador.base.lib.buyback.model.detail.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.lib.buyback.model.detail.response.BuybackDetailActions as BuybackDetailActionsResponse

data class BuybackDetailActions(
    val onHelpDeskClick: AppAction?,
    val onCancelClick: AppAction?,
    val onBuybackCheckClick: AppAction?,
    val onBuybackInvoiceClick: AppAction?
) {
    /**
     * Each action converts via toAppAction only when present, so a missing one stays null; the
     * buyout-named response fields feed the buyback-named properties.
     */
    constructor(response: BuybackDetailActionsResponse) : this(
        onHelpDeskClick = response.onHelpDeskClick?.toAppAction(),
        onCancelClick = response.onCancelClick?.toAppAction(),
        onBuybackCheckClick = response.onBuyoutCheckClick?.toAppAction(),
        onBuybackInvoiceClick = response.onBuyoutInvoiceClick?.toAppAction()
    )
}
