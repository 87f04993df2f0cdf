/*
 * Converts a reservation-creation response into data. The title and message are kept as they are,
 * the description is wrapped for later formatting and the alternative action is mapped.
 */
package cz.pridador.base.lib.order.complaint.model.common.data

import appaction.toAppAction
import cz.pridador.base.lib.order.complaint.model.common.response.CreateReservation as CreateReservationResponse
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted

data class CreateReservation(
    val title: String?,
    val description: TextToBeFormatted?,
    val message: String?,
    val alternativeAction: AppAction?
) {
    /**
     * Each optional field stays null when the response lacks it; only present values are
     * converted.
     */
    constructor(response: CreateReservationResponse) : this(
        response.title,
        response.description?.let(::TextToBeFormatted),
        response.message,
        response.alternativeAction?.toAppAction()
    )
}
