/*
 * Maps an accept-method response into the app model. Each step's raw text becomes a formatted text
 * resource, and the optional reservation detail action is converted into an AppAction.
 */
package cz.pridador.base.api.order.api.model.data

import appaction.toAppAction
import cz.pridador.base.api.order.api.model.response.AcceptMethod as AcceptMethodResponse
import cz.pridador.base.utils.action.model.data.AppAction
import textformat.toFormattedTextResult
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat
import textformat.formatted

data class AcceptMethod(
    val title: String,
    val description: String,
    val iconUrl: String?,
    val steps: List<Step>,
    val reservationAction: AppAction?,
    val reservation: ReservationItem? = null,
) {
    /**
     * This constructor never fills the reservation item, so objects built from a response keep it
     * null; only the primary constructor can set it.
     */
    constructor(response: AcceptMethodResponse) : this(
        title = response.title,
        description = response.description,
        iconUrl = response.iconUrl,
        steps = response.steps.map { step ->
            // Splits the step text into its plain text and its format list
            val textWithFormats = TextToBeFormatted(step.text).toFormattedTextResult()
            // The same format list feeds both the localized text and the resource, so both carry
            // identical formatting.
            val formats = textWithFormats.textFormats
            Step(
                SingleFormattedTextResource(
                    LocalizedText.formatted(textWithFormats.text, formats),
                    formats,
                    false,
                ),
            )
        },
        reservationAction = response.reservationDetailAction?.toAppAction(),
    )

    data class Step(
        val text: TextFormat,
    )
}
