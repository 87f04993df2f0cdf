/*
 * Kotlinx-serializable response model holding a title, a description, an optional icon URL, an
 * ordered list of formatted steps and an optional app action.
 */
package cz.pridador.base.api.order.api.model.response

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
     * Each step wraps a single text value that still needs formatting.
     */
    @Serializable
    data class Step(
        val text: TextToBeFormatted,
    )
}
