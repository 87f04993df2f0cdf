/*
 * Serializable reservation prompt with a title, a description, optional new-time texts, a required
 * yes action and an optional no action, which can be built from a ReservationDetail response.
 */
package cz.pridador.base.api.delivery.personal.navigation.model.data

import cz.pridador.base.api.delivery.personal.navigation.model.response.ReservationDetail
import cz.pridador.base.utils.action.model.data.AppAction
import app.inappmessaging.CoreUtils
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryReservationDetail(
    val title: String,
    val description: String,
    val newTimeTitleText: String?,
    val newTimeText: String?,
    val yesAction: AppAction,
    val noAction: AppAction?
) {
    /**
     * Copies the text fields unchanged; noAction stays null when the response has none, so
     * CoreUtils.toAppAction runs only for actions that are present.
     */
    constructor(response: ReservationDetail) : this(
        title = response.title,
        description = response.description,
        newTimeTitleText = response.newTimeTitleText,
        newTimeText = response.newTimeText,
        yesAction = CoreUtils.toAppAction(response.yesAction),
        noAction = response.noAction?.let { CoreUtils.toAppAction(it) }
    )
}
