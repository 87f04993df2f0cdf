/*
 * Serializable response model for one complaint accept method: display texts, an optional icon,
 * ordered steps and an optional reservation-detail action.
 */
package cz.pridador.base.lib.order.complaint.model.common.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
data class AcceptMethod(
    val title: String,
    val description: String,
    val iconUrl: String?,
    val steps: List<Step>,
    val reservationDetailAction: AppAction?,
) {

    /**
     * Each step wraps one formatted text, and the order of steps is kept as decoded.
     */
    @Serializable
    data class Step(
        val text: TextToBeFormatted,
    )
}
