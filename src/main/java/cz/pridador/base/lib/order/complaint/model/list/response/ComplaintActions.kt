/*
 * Groups the app actions offered for a complaint list entry.
 */
package cz.pridador.base.lib.order.complaint.model.list.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Only detailAction is required; the checkout-dialog and reservation-store actions may be null.
 */
@Serializable
class ComplaintActions(
    val detailAction: AppAction,
    val onCheckoutDialogClick: AppAction?,
    val onReservationStore: AppAction?,
)
