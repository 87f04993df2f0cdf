/*
 * Turns the two optional actions of a complaint response into serializable AppAction values.
 */
package cz.pridador.base.lib.order.complaint.model.list.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable
import cz.pridador.base.lib.order.complaint.model.list.response.ComplaintActions as ComplaintActionsResponse

@Serializable
public data class ComplaintActions(
    val checkoutDialog: AppAction?,
    val onReservationStore: AppAction?,
) {

    /**
     * The safe calls keep a missing response action as null instead of converting it.
     * onCheckoutDialogClick is stored as checkoutDialog.
     */
    public constructor(response: ComplaintActionsResponse) : this(
        checkoutDialog = response.onCheckoutDialogClick?.toAppAction(),
        onReservationStore = response.onReservationStore?.toAppAction(),
    )
}
