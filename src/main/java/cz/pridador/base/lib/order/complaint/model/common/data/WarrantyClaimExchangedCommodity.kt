/*
 * Converts an exchanged-commodity response into its image URL and an AppAction for clicks.
 */
package cz.pridador.base.lib.order.complaint.model.common.data

import appaction.toAppAction
import cz.pridador.base.lib.order.complaint.model.common.response.WarrantyClaimExchangedCommodity as WarrantyClaimExchangedCommodityResponse
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * A plain class rather than a data class, so instances compare by identity.
 */
class WarrantyClaimExchangedCommodity(
    val imageUrl: String,
    val onActionClick: AppAction
) {
    constructor(response: WarrantyClaimExchangedCommodityResponse) : this(
        response.commodityImageUrl,
        response.onActionClick.toAppAction()
    )
}
