/*
 * Turns an accept method response into a display model: it copies the title, description and icon,
 * converts each step's text to formatted text and maps the optional reservation-detail action to
 * an app action.
 */
package cz.pridador.base.lib.order.complaint.model.common.data

import textformat.toTextFormat
import appaction.ActionMapper

import app.richtext.TextFormat

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.lib.order.complaint.model.common.response.AcceptMethod as AcceptMethodResponse

data class AcceptMethod(
    val title: String,
    val description: String,
    val iconUrl: String?,
    val steps: List<Step>,
    val reservationAction: AppAction?,
    val reservation: ReservationItem? = null,
) {
    data class Step(val text: TextFormat)

    /**
     * Sets no reservation, so it stays null unless it is given through the primary constructor.
     */
    constructor(response: AcceptMethodResponse) : this(
        title = response.title,
        description = response.description,
        iconUrl = response.iconUrl,
        steps = response.steps.map {
            Step(text = toTextFormat(it.text))
        },
        reservationAction = response.reservationDetailAction?.let { ActionMapper.toAppAction(it) }
    )
}
